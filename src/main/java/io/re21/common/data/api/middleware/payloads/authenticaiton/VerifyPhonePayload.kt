/*
 * Body confirming a phone with a token, an OTP sent as code and a Long timeout. Its error shape
 * also carries a phone message, which the body itself does not send.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

import com.google.gson.annotations.SerializedName as JsonKey

data class VerifyPhonePayload(
    private val token: String,
    @field:JsonKey("code")
    private val otp: String,
    private val timeout: Long
) {
    data class VerifyPhoneError(
        val general: String? = null,
        private val phone: String? = null,
        private val token: String? = null,
        @field:JsonKey("code")
        val otp: String? = null
    )
}
