/*
 * Request body that pairs a user id with a Firebase messaging token under snake_case JSON keys.
 */
package io.re21.common.data.api.middleware.payloads

import com.google.gson.annotations.SerializedName

data class UploadFcmTokenPayload(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("firebase_token")
    private val firebaseToken: String
)
