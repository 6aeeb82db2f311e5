/*
 * Builds the JSON body that sends a cached tracker transaction, together with the user's identity,
 * to the middleware. fromCacheTransaction copies the cache fields across and turns nullable text
 * into empty strings. It also sends the user and client ids as decimal text and passes the
 * caller's id through unchanged, including null.
 */
package io.re21.common.data.api.middleware.payloads.tracker

import io.re21.features.tracker.data.cache.model.CacheTransaction
import io.re21.vo.Image
import io.re21.vo.MiddlewareUser
import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal
import java.time.OffsetDateTime

data class CreateUpdateTransactionPayload(
    @b_2("id")
    private val id: String?,
    @b_2("type")
    private val type: String,
    @b_2("amount")
    private val amount: BigDecimal,
    @b_2("created_on")
    private val date: OffsetDateTime,
    @b_2("category_id")
    private val categoryId: Long,
    @b_2("book_id")
    private val bookId: Long,
    @b_2("note")
    private val note: String,
    @b_2("image")
    private val image: Image?,
    @b_2("local_id")
    private val localId: String,
    @b_2("updated_at")
    private val updatedAt: OffsetDateTime?,
    @b_2("deleted_at")
    private val deletedAt: OffsetDateTime?,
    @b_2("client_id")
    private val clientId: String,
    @b_2("user_id")
    private val userId: String,
) {
    companion object {
        fun fromCacheTransaction(
            id: String?,
            cacheTransaction: CacheTransaction,
            user: MiddlewareUser,
        ): CreateUpdateTransactionPayload {
            // Sends the type's name text, not a numeric code.
            val type = cacheTransaction.type.name
            val amount = cacheTransaction.amount
            val date = cacheTransaction.date
            val categoryId = cacheTransaction.categoryId
            val bookId = cacheTransaction.bookId
            // A null note or localId becomes an empty string, so these JSON fields are never null.
            val note = cacheTransaction.note.orEmpty()
            val image = cacheTransaction.image
            val localId = cacheTransaction.localId.orEmpty()
            val userId = user.id.toString()
            // A missing client id falls back to zero, so the value 42 is sent as "42".
            val clientId = user.clientIdOrZero.toString()
            val deletedAt = cacheTransaction.deletedAt
            val updatedAt = cacheTransaction.updatedAt

            // The values are read with deletedAt before updatedAt but passed here in constructor
            // order, updatedAt first, which keeps each value in its own field.
            return CreateUpdateTransactionPayload(
                id,
                type,
                amount,
                date,
                categoryId,
                bookId,
                note,
                image,
                localId,
                updatedAt,
                deletedAt,
                clientId,
                userId,
            )
        }
    }

    /**
     * Holds one nullable, reassignable general message.
     */
    data class CreateUpdateTransactionError(
        private var general: String?,
    )
}
