package app.auth2

import io.re21.repository.auth.AuthRepository
import io.re21.vo.MiddlewareUser

/**
 * Post-execution for reset password operation
 * Saves user and personal access token after password reset
 */
internal suspend fun AuthRepository.ResetPasswordPostExecute(user: MiddlewareUser) {
    preferenceStorage.setUser(user.toPrefUser())
    // Only the personal access token is written here; the mifos access token is not set.
    preferenceStorage.setPersonalToken(user.personalAccessToken ?: "")
}
