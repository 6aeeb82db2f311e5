/*
 * Wraps a server error reply, which has a typed field-error object, a numeric code and a general
 * message. Gson fills it from a JSON string through the companion's parsers, one for each error
 * type.
 */
package io.re21.common.data.api.middleware.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.re21.common.data.api.middleware.payloads.authenticaiton.LogInPayload
import io.re21.common.data.api.middleware.payloads.authenticaiton.VerifyPhonePayload

class ApiError<Error> {
    var error: Error? = null
        private set
    private var code: Int? = 0
    var message: String? = ""
        private set

    companion object {
        fun parse(error: String): ApiError<LogInPayload.LogInError>? {
            // The anonymous TypeToken keeps the generic argument at runtime, so Gson builds a
            // LogInError for the error field instead of a plain map.
            return Gson().fromJson<ApiError<LogInPayload.LogInError>>(
                error,
                object : TypeToken<ApiError<LogInPayload.LogInError>>() {}.type
            )
        }

        /** Decodes the error body of a refused phone verification (its code and general message). */
        fun parseVerifyPhoneError(error: String): ApiError<VerifyPhonePayload.VerifyPhoneError>? {
            return Gson().fromJson<ApiError<VerifyPhonePayload.VerifyPhoneError>>(
                error,
                object : TypeToken<ApiError<VerifyPhonePayload.VerifyPhoneError>>() {}.type
            )
        }
    }
}
