package app.auth2

import io.re21.repository.auth.AuthRepository
import io.re21.vo.MiddlewareUser

/**
 * Post-execution for the second change password call
 * Saves updated user credentials after password change
 */
internal suspend fun AuthRepository.ChangePasswordRetryPostExecute(user: MiddlewareUser) {
    // These are the same saving steps as the first change password call; keep both in step.
    preferenceStorage.setUser(user.toPrefUser())
    // Null tokens are passed as empty strings.
    preferenceStorage.setPersonalToken(user.personalAccessToken ?: "")
    preferenceStorage.setMifosToken(user.mifosAccessToken ?: "")
}
