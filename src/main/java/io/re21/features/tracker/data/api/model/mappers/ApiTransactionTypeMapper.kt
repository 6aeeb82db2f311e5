/*
 * Translates each API transaction type one-to-one into the domain TransactionType.
 */
package io.re21.features.tracker.data.api.model.mappers

import io.re21.features.tracker.data.api.model.ApiTransactionType
import io.re21.features.tracker.domain.entities.TransactionType

internal class ApiTransactionTypeMapper {
    /**
     * The when has no else branch, so a new ApiTransactionType constant needs a case here before
     * this compiles.
     */
    fun toDomain(apiEntity: ApiTransactionType) =
        when (apiEntity) {
            ApiTransactionType.Income -> TransactionType.Income
            ApiTransactionType.Expense -> TransactionType.Expense
        }
}
