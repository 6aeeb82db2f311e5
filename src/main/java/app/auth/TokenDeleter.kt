/*
 * Clears the stored token info through the interceptor's preference storage.
 */
package app.auth

internal class TokenDeleter(
    private val interceptor: AccessTokenInterceptor,
) {
    suspend operator fun invoke() {
        interceptor.preferences.deleteTokenInfo()
    }
}
