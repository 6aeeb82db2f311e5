/*
 * Request body whose default status is the Accepted key, the same value AcceptInvitationPayload
 * sends.
 */
package io.re21.common.data.api.middleware.payloads.coach

import io.re21.vo.UserConnectionStatus
import com.google.gson.annotations.SerializedName as JsonKey

data class UnblockCoachPayload(
    @JsonKey("status") private val status: String = UserConnectionStatus.Accepted.key
)
