/*
 * Holds an access token decoded from JSON and checks that it is complete. It also converts it to
 * the stored preference form, turning a lifetime in seconds into an absolute expiry in epoch
 * seconds.
 */
package io.re21.common.data.api.middleware.models

import com.google.gson.annotations.SerializedName
import io.re21.prefs.PrefAppAccessToken
import java.time.Instant

data class AppAccessToken(
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("expires_in")
    var expiresIn: Long? = null,
    @SerializedName("access_token")
    var accessToken: String? = null
) {
    fun toPrefAppAccessToken() = PrefAppAccessToken.newBuilder().apply {
        setTokenType(this@AppAccessToken.tokenType)
        setExpirationTime(
            run {
                val instant = Instant.now()
                // With no lifetime the stored expiry is 0. With expiresIn 3600 at epoch second
                // 1000, it is 4600.
                val t = this@AppAccessToken.expiresIn ?: return@run 0L
                instant.plusSeconds(t).epochSecond
            }
        )
        setToken(this@AppAccessToken.accessToken)
    }.build()

    fun isValid(): Boolean {
        // A missing expiresIn counts as -1 and fails, but zero passes.
        return (!accessToken.isNullOrEmpty()
                && (expiresIn ?: -1) >= 0
                && !tokenType.isNullOrEmpty())
    }
}
