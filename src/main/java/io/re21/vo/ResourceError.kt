/*
 * Models the ways a resource load can fail as a closed set of variants, each carrying a message.
 * userMessage picks the text to show: for a body error it parses the raw body with ApiError.parse
 * and returns an empty string when no message comes out, falling back to the variant's message
 * only if parsing throws.
 */
package io.re21.vo

import com.google.gson.internal.StringResources
import io.re21.R
import io.re21.common.data.api.middleware.models.ApiError

sealed class ResourceError {
    open val message = ""

    val userMessage: String
        get() = when (this) {
            is IoMessageError -> message
            is IoBodyError -> try {
                ApiError.parse(body)?.message ?: ""
            } catch (e: Exception) {
                message
            }
            else -> message
        }

    data class IoMessageError(override val message: String) : ResourceError()
    data class NoInternetConnectionError(
        override val message: String = StringResources.get(R.string.error_no_internet_connection)
    ) : ResourceError()

    data class UnknownError(
        override val message: String = StringResources.get(R.string.error_unknown)
    ) : ResourceError()

    data class IoBodyError @JvmOverloads constructor(
        override val message: String = "Oops!",
        val body: String,
    ) : ResourceError()

    data class NotLoggedInError(
        override val message: String = "Required to Log In."
    ) : ResourceError()

    companion object
}
