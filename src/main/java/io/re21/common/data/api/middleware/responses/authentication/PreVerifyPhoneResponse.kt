/*
 * Holds a token, one-time code and timeout returned before phone verification.
 */
package io.re21.common.data.api.middleware.responses.authentication

import com.google.gson.annotations.SerializedName as b_2

/**
 * otp comes from key "code"; timeout is kept as given, with no unit conversion here.
 */
data class PreVerifyPhoneResponse(
    val token: String,
    @b_2("code") val otp: String,
    val timeout: Long
)
