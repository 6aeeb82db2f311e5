package cache

/**
 * The upsert of the cache DAOs: the items are inserted where their key is new, and the ones the
 * insert ignored (row id -1) are updated.
 */
object Upserts {
    @JvmStatic
    suspend fun <T> upsert(
        items: List<T>,
        insertOrIgnore: suspend (List<T>) -> List<Long>,
        update: suspend (List<T>) -> Unit
    ) {
        val rowIds = insertOrIgnore(items)
        val existing = items.filterIndexed { index, _ -> rowIds[index] == -1L }
        if (existing.isNotEmpty()) update(existing)
    }
}
