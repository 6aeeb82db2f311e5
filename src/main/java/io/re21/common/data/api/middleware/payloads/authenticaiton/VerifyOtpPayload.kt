/*
 * Body sending a token and an OTP, with the OTP serialized under code; the nested error shape
 * reads messages under the same keys.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

import com.google.gson.annotations.SerializedName as JsonKey

data class VerifyOtpPayload(
    private var token: String,
    @field:JsonKey("code")
    private var otp: String
) {
    data class VerifyOtpError(
        private val general: String? = null,
        private val token: String? = null,
        @field:JsonKey("code")
        private val otp: String? = null
    )
}
