package io.re21.features.tracker.data.cache.model

import io.re21.common.data.cache.model.CacheEntity
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.ui.common.icon.Re21Icon
import app.tracker.model.TransactionCategory

internal data class CacheTransactionCategory(
    val id: String,
    val name: String,
    val type: TransactionType,
    val categoryGroupId: Long,
    val icon: Re21Icon
) : CacheEntity {
    /**
     * The caller must resolve categoryGroupId to a group and pass it in. id.toLong() throws if the
     * stored id is not numeric.
     */
    fun toDomain(categoryGroup: TransactionCategoryGroup) =
        TransactionCategory(
            id.toLong(),
            name,
            type,
            categoryGroup,
            icon
        )

    companion object {
        fun fromDomain(domainEntity: TransactionCategory) =
            CacheTransactionCategory(
                id = domainEntity.id.toString(),
                name = domainEntity.name,
                type = domainEntity.type,
                categoryGroupId = domainEntity.categoryGroup.id,
                icon = domainEntity.icon
            )
    }
}
