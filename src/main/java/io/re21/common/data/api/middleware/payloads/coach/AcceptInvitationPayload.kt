/*
 * Request body that sends the Accepted connection status key under the JSON field status by
 * default.
 */
package io.re21.common.data.api.middleware.payloads.coach

import io.re21.vo.UserConnectionStatus
import com.google.gson.annotations.SerializedName as JsonKey

data class AcceptInvitationPayload(
    @JsonKey("status") private val status: String = UserConnectionStatus.Accepted.key
)
