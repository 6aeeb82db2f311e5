/*
 * Caches a transaction book with its numeric id stored as a string and converts it to and from the
 * domain TransactionBook.
 */
package io.re21.features.tracker.data.cache.model

import io.re21.common.data.cache.model.CacheEntity
import app.tracker.model.TransactionBook

data class CacheTransactionBookType(
    val id: String,
    val name: String,
) : CacheEntity {
    /**
     * id.toLong() throws NumberFormatException if the stored id is not a decimal number.
     */
    fun toDomain() =
        TransactionBook(
            name,
            id.toLong()
        )

    companion object {
        fun fromDomain(domainEntity: TransactionBook) =
            CacheTransactionBookType(
                id = domainEntity.id.toString(),
                name = domainEntity.name
            )
    }
}
