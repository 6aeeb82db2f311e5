/*
 * Converts a domain transaction category to its UI form; only the type goes through
 * UiTransactionTypeMapper, and the id, name, group and icon are copied as they are.
 */
package io.re21.features.tracker.presentation.model.mappers

import io.re21.features.tracker.presentation.model.UiTransactionCategory
import app.tracker.model.TransactionCategory

class UiTransactionCategoryMapper(
    private val uiTransactionTypeMapper: UiTransactionTypeMapper
) {
    /**
     * A null name stays null here; the UI text shows it as empty.
     */
    fun map(domainEntity: TransactionCategory): UiTransactionCategory =
        UiTransactionCategory(
            id = domainEntity.id,
            name = domainEntity.name,
            type = uiTransactionTypeMapper.map(domainEntity.type),
            categoryGroup = domainEntity.categoryGroup,
            icon = domainEntity.icon
        )
}
