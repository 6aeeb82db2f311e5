/*
 * Login request of phone and password; its nested class holds the field errors that ApiError.parse
 * decodes.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

data class LogInPayload(val phone: String, val password: String) {
    data class LogInError(
        var general: String? = null,
        var phone: String? = null,
        var password: String? = null
    )
}
