/*
 * Reads the stored token's type once into a caller-supplied holder; a missing token or type yields
 * an empty string.
 */
package app.auth

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

internal class TokenTypeFetcher(
    private val initialRef: Ref.ObjectRef<String>,
    private val interceptor: AccessTokenInterceptor,
) {
    suspend operator fun invoke() {
        val initial = initialRef

        val token = interceptor.preferences.getAppAccessTokenFlow().first()
        initial.element = token?.tokenType.orEmpty()
    }
}
