/*
 * Holds the token and one-time code returned for an OTP request.
 */
package io.re21.common.data.api.middleware.responses.authentication

import com.google.gson.annotations.SerializedName as b_2

/**
 * otp comes from key "code"; both fields are private, so outside code sees them only through
 * toString, equals and hashCode.
 */
data class RequestOtpResponse(
    private val token: String,
    @b_2("code") private val otp: String
)
