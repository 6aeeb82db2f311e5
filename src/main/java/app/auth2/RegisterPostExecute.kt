package app.auth2

import io.re21.repository.auth.AuthRepository
import io.re21.vo.AuthState
import io.re21.vo.MiddlewareUser

/**
 * Post-execution for registration operation
 * Saves user session data and sets authentication state
 */
internal suspend fun AuthRepository.RegisterPostExecute(user: MiddlewareUser) {
    preferenceStorage.setUser(user.toPrefUser())
    preferenceStorage.setPersonalToken(user.personalAccessToken ?: "")
    preferenceStorage.setMifosToken(user.mifosAccessToken ?: "")
    // The logged-in state is set only after the user and both tokens are saved.
    preferenceStorage.setAuthState(AuthState.LOGGED_IN)
    // Once signed in, the FCM token and the onboarding survey answers are uploaded, as after login.
    tasks.sendFcmToken()
    tasks.syncOnboardingSurveyUserAnswers()
}
