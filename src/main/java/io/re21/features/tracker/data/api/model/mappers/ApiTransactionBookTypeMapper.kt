/*
 * Converts an API book type into a domain TransactionBook and substitutes an empty name when the
 * API sends none.
 */
package io.re21.features.tracker.data.api.model.mappers

import io.re21.features.tracker.data.api.model.ApiTransactionBookType
import app.tracker.model.TransactionBook

class ApiTransactionBookTypeMapper {
    fun toDomain(apiEntity: ApiTransactionBookType) =
        TransactionBook(
            apiEntity.name ?: "",
            apiEntity.id
        )
}
