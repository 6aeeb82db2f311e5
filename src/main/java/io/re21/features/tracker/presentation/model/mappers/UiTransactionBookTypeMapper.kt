/*
 * Builds a UiTransactionBookType from a domain book by copying the id and name; toEntity on the
 * result maps it back.
 */
package io.re21.features.tracker.presentation.model.mappers

import io.re21.features.tracker.presentation.model.UiTransactionBookType
import app.tracker.model.TransactionBook

class UiTransactionBookTypeMapper {

    fun map(domainEntity: TransactionBook): UiTransactionBookType =
        UiTransactionBookType(
            id = domainEntity.id,
            name = domainEntity.name
        )
}
