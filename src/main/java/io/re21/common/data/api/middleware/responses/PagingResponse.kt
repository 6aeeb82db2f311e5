/*
 * Base type for paged API responses.
 */
package io.re21.common.data.api.middleware.responses

/**
 * It declares no members; ContactListResponse extends it with UserConnection as T.
 */
abstract class PagingResponse<T>
