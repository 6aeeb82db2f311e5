/*
 * Request body for a password change, carrying the current, new and repeated new password. Its
 * nested class receives the server's per-field error messages under the same JSON keys, plus a
 * general one.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

import com.google.gson.annotations.SerializedName

data class ChangePasswordPayload(
    @SerializedName("current_password")
    private val currentPassword: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("password_confirmation")
    private val passwordConfirmation: String
) {
    data class ChangePasswordError(
        @SerializedName("general")
        var general: String? = null,
        @SerializedName("current_password")
        var currentPassword: String? = null,
        @SerializedName("password")
        var password: String? = null,
        @SerializedName("password_confirmation")
        var passwordConfirmation: String? = null
    )
}
