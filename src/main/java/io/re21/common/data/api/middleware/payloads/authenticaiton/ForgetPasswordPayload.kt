/*
 * Password-reset request by phone; the timeout defaults to 60 for Java callers too, and the nested
 * class holds field errors.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

data class ForgetPasswordPayload @JvmOverloads constructor(
    private val phone: String,
    private val timeout: Int = 60
) {
    data class ForgetPasswordError(
        var general: String? = null,
        var phone: String? = null,
        var timeout: Int? = null
    )
}
