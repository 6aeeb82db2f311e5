/*
 * Writes the given app access token into preference storage after converting it to its stored
 * preference form.
 */
package app.auth

import app.preferences.PreferenceStorage
import io.re21.common.data.api.middleware.models.AppAccessToken

internal class TokenSaver(
    private val tokenStore: PreferenceStorage,
    private val appToken: AppAccessToken,
) {
    suspend operator fun invoke() {
        tokenStore.setAppAccessToken(appToken.toPrefAppAccessToken())
    }
}
