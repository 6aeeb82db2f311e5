package io.re21.features.tracker.data.cache.model

import io.re21.common.data.cache.model.CacheEntity
import io.re21.common.domain.entities.PendingAction
import io.re21.features.tracker.data.api.model.ApiTransaction
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.Image
import java.math.BigDecimal
import java.time.OffsetDateTime
import app.tracker.model.Transaction
import app.tracker.model.TransactionBook
import app.tracker.model.TransactionCategory

data class CacheTransaction(
    val id: String,
    val type: TransactionType,
    val amount: BigDecimal,
    val date: OffsetDateTime,
    val note: String? = null,
    val image: Image? = null,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime? = null,
    val deletedAt: OffsetDateTime? = null,
    val pendingAction: PendingAction = PendingAction.NOTHING,
    val localId: String? = null,
    val userId: Long,
    val clientId: Long,
    val categoryId: Long,
    val categoryGroupId: Long,
    val bookId: Long,
    val isSynced: Boolean = true
) : CacheEntity {
    /**
     * Nothing here looks up or checks the category and book, so the caller must pass the ones
     * matching categoryId and bookId.
     */
    fun toDomain(
        category: TransactionCategory,
        bookType: TransactionBook
    ) =
        Transaction(
            id,
            amount,
            date,
            type,
            category,
            bookType,
            note,
            image,
            createdAt,
            pendingAction,
            localId,
            userId,
            clientId
        )

    companion object {
        // The category argument only supplies categoryGroupId, and the type argument is stored as
        // given. updatedAt and deletedAt keep their null defaults, and isSynced is set to false.
        fun fromApi(
            apiEntity: ApiTransaction,
            type: TransactionType,
            category: TransactionCategory
        ): CacheTransaction {
            // A missing server timestamp falls back to the current local time, so converting the
            // same API object twice can give different createdAt values.
            val createdAt = apiEntity.createdAt ?: OffsetDateTime.now()
            return CacheTransaction(
                id = apiEntity.id,
                type = type,
                amount = apiEntity.amount,
                date = apiEntity.createdOn,
                note = apiEntity.note,
                image = apiEntity.image,
                createdAt = createdAt,
                pendingAction = PendingAction.NOTHING,
                localId = apiEntity.localId,
                userId = apiEntity.userId,
                clientId = apiEntity.clientId,
                categoryId = apiEntity.categoryId,
                categoryGroupId = category.categoryGroup.id,
                bookId = apiEntity.bookId,
                isSynced = false
            )
        }
    }
}
