/*
 * Maps the domain transaction type to the UI enum, one to one.
 */
package io.re21.features.tracker.presentation.model.mappers

import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.model.UiTransactionType

class UiTransactionTypeMapper {

    /**
     * The when is used as an expression with no else, so it must cover every case, and a new
     * domain value stops this from compiling until a branch is added.
     */
    fun map(domainEntity: TransactionType): UiTransactionType =
        when (domainEntity) {
            TransactionType.Income -> UiTransactionType.Income
            TransactionType.Expense -> UiTransactionType.Expense
        }
}
