package app.auth2

import io.re21.repository.auth.AuthRepository
import io.re21.vo.MiddlewareUser

/**
 * Post-execution for change password operation
 * Saves updated user credentials after password change
 */
internal suspend fun AuthRepository.ChangePasswordPostExecute(user: MiddlewareUser) {
    // Saves the same user and tokens as the retry call, so changes here should be mirrored there.
    preferenceStorage.setUser(user.toPrefUser())
    // Null tokens are passed as empty strings because these setters take a non-null String.
    preferenceStorage.setPersonalToken(user.personalAccessToken ?: "")
    preferenceStorage.setMifosToken(user.mifosAccessToken ?: "")
}
