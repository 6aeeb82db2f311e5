/*
 * Builds a domain TransactionCategory from an API category. The type conversion goes to the
 * injected ApiTransactionTypeMapper, and missing name, type, group and icon get fixed defaults.
 */
package io.re21.features.tracker.data.api.model.mappers

import io.re21.features.tracker.data.api.model.ApiTransactionCategory
import io.re21.features.tracker.data.api.model.ApiTransactionType
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import io.re21.ui.common.icon.Re21Icon
import app.tracker.model.TransactionCategory

internal class ApiTransactionCategoryMapper(
    private val apiTransactionTypeMapper: ApiTransactionTypeMapper
) {
    /**
     * A missing type becomes Expense, a missing group id becomes 0 passed to
     * TransactionCategoryGroup.fromId, and a missing icon becomes Re21Icon.Utilities.
     */
    fun toDomain(apiEntity: ApiTransactionCategory) =
        TransactionCategory(
            apiEntity.id,
            apiEntity.name ?: "",
            apiTransactionTypeMapper.toDomain(
                apiEntity.type ?: ApiTransactionType.Expense
            ),
            TransactionCategoryGroup.fromId(apiEntity.categoryGroupId ?: 0),
            apiEntity.icon ?: Re21Icon.Utilities
        )
}
