/*
 * Turns a domain Transaction into a UiTransaction as the top of the mappers here; it calls the
 * type, category and book mappers for the nested values and copies the id, amount, date, note,
 * image and pending action directly.
 */
package io.re21.features.tracker.presentation.model.mappers

import io.re21.features.tracker.presentation.model.UiTransaction
import app.tracker.model.Transaction

class UiTransactionMapper(
    private val uiTransactionTypeMapper: UiTransactionTypeMapper,
    private val uiTransactionCategoryMapper: UiTransactionCategoryMapper,
    private val uiTransactionBookTypeMapper: UiTransactionBookTypeMapper
) {
    /**
     * The transaction's type and its category's type are mapped separately, and nothing here
     * checks that they match.
     */
    fun map(domainEntity: Transaction): UiTransaction =
        UiTransaction(
            id = domainEntity.id,
            amount = domainEntity.amount,
            date = domainEntity.date,
            type = uiTransactionTypeMapper.map(domainEntity.type),
            category = uiTransactionCategoryMapper.map(domainEntity.category),
            book = uiTransactionBookTypeMapper.map(domainEntity.book),
            note = domainEntity.note,
            image = domainEntity.image,
            pendingAction = domainEntity.pendingAction
        )
}
