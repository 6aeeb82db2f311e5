package app.auth2

import io.re21.repository.auth.AuthRepository
import io.re21.vo.AuthState
import io.re21.vo.MiddlewareUser

/**
 * Post-execution for login operation
 * Saves user session data and sets authentication state
 */
internal suspend fun AuthRepository.LoginPostExecute(user: MiddlewareUser) {
    preferenceStorage.saveUser(user.toPrefUser())
    preferenceStorage.setPersonalAccessToken(user.personalAccessToken ?: "")
    preferenceStorage.setMifosAccessToken(user.mifosAccessToken ?: "")
    // The logged-in state is set only after the user and both tokens are saved.
    preferenceStorage.setAuthState(AuthState.LOGGED_IN)
    // Loading is hidden before completion is signalled; the same order is used after registration.
    tasks.hideLoading()
    tasks.notifyCompleted()
}
