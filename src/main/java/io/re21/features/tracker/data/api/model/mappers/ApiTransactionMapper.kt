/*
 * Takes the type, category, book type and image mappers as constructor dependencies and declares
 * no mapping methods of its own.
 */
package io.re21.features.tracker.data.api.model.mappers

import io.ApiImageMapper

internal class ApiTransactionMapper(
    private val apiTransactionTypeMapper: ApiTransactionTypeMapper,
    private val apiTransactionCategoryMapper: ApiTransactionCategoryMapper,
    private val apiTransactionBookTypeMapper: ApiTransactionBookTypeMapper,
    private val apiImageMapper: ApiImageMapper
)
