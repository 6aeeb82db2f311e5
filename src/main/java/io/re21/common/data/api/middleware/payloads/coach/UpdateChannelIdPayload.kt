/*
 * Request body holding one required channel id, written to JSON under the key channel_id.
 */
package io.re21.common.data.api.middleware.payloads.coach

import com.google.gson.annotations.SerializedName as JsonKey

data class UpdateChannelIdPayload(
    @JsonKey("channel_id") private var channelId: String
)
