/*
 * Reads the stored app access token and copies its token, expiry and type into holder objects that
 * the caller reads afterwards.
 */
package app.auth

import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal class TokenInterceptFetcher(
    private val interceptor: AccessTokenInterceptor,
    private val tokenTypeRef: Ref.ObjectRef<String>,
    private val tokenRef: Ref.ObjectRef<String>,
    private val expiryRef: Ref.ObjectRef<Instant>,
) {
    suspend operator fun invoke() {
        val token = interceptor.preferences.getAppAccessTokenFlow().first()
        // With nothing stored, the token and expiry holders keep their previous values.
        if (token != null) {
            tokenRef.element = token.token
            // Expiration is read as epoch seconds, so 3600 means one hour past the epoch.
            val convertedTime = Instant.ofEpochSecond(token.expirationTime)
            expiryRef.element = convertedTime
        }
        // The type is the stored token record's own field; the flow never emits null.
        val type = interceptor.preferences.getAppAccessTokenFlow().first().tokenType
        tokenTypeRef.element = type.orEmpty()
    }
}
