/*
 * Phone-only request sent before verification, with a nested class for general and phone errors.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

data class PreVerifyPhonePayload(
    private val phone: String,
) {
    data class PreVerifyPhoneError(
        var general: String? = null,
        var phone: String? = null
    )
}
