/*
 * Request body asking for an OTP for a phone, with timeout defaulting to 0, plus a nested error
 * shape.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

data class RequestOtpPayload(
    private var phone: String,
    private var timeout: Int = 0
) {
    data class RequestOtpError(
        private val general: String? = null,
        private val phone: String? = null
    )
}
