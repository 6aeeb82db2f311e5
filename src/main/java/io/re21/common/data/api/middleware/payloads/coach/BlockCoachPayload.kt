/*
 * Request body that sends the Blocked connection status key under the JSON field status by
 * default.
 */
package io.re21.common.data.api.middleware.payloads.coach

import io.re21.vo.UserConnectionStatus
import com.google.gson.annotations.SerializedName as JsonKey

data class BlockCoachPayload(
    @JsonKey("status") private val status: String = UserConnectionStatus.Blocked.key
)
