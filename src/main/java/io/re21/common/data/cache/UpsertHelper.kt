/*
 * Shared by DAOs whose insert reports one row id per item, in item order.
 */
package io.re21.common.data.cache

/**
 * Inserts the items that are new, then updates the ones whose insert was ignored (row id -1)
 * because a row with their key already exists.
 */
suspend fun <T> upsert(
    items: List<T>,
    insertOrIgnore: suspend (List<T>) -> List<Long>,
    update: suspend (List<T>) -> Unit
) {
    val rowIds = insertOrIgnore(items)
    // The index pairing needs rowIds in the same order as items; for example, ids [7, -1] for [a,
    // b] update only b.
    val existing = items.filterIndexed { index, _ -> rowIds[index] == -1L }
    if (existing.isNotEmpty()) update(existing)
}
