/*
 * Holds the token and one-time code returned for a password reset request.
 */
package io.re21.common.data.api.middleware.responses.authentication

import com.google.gson.annotations.SerializedName as b_2

/**
 * otp is read from the JSON key "code"; token uses its own name.
 */
data class ForgetPasswordResponse(
    val token: String,
    @b_2("code") val otp: String
)
