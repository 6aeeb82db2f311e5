/*
 * Request body pairing a token with an OTP serialized as code, plus a nested error shape that uses
 * the same keys.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

import com.google.gson.annotations.SerializedName as JsonKey

data class ResetPasswordPayload(
    private val token: String,
    @field:JsonKey("code")
    private val otp: String
) {
    data class ResetPasswordError(
        val general: String? = null,
        private val token: String? = null,
        @field:JsonKey("code")
        val otp: String? = null
    )
}
