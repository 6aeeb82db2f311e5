/*
 * Holds one page of UserConnection records with its page counters, read from snake_case JSON keys.
 */
package io.re21.common.data.api.middleware.responses

import io.re21.vo.UserConnection
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only data is readable outside; the page counters are private, and current, previous and next
 * page may be null.
 */
data class ContactListResponse(
    @b_2("per_page") private val perPage: Int,
    @b_2("current_page") private val currentPage: Int?,
    @b_2("previous_page") private val previousPage: Int?,
    @b_2("next_page") private val nextPage: Int?,
    @b_2("total") private val total: Int,
    @b_2("data") val data: List<UserConnection>?
) : PagingResponse<UserConnection>()
