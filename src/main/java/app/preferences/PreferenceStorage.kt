/*
 * Declares the stored settings as Flows for reading and suspend setters for writing, so callers
 * observe changes and write from a coroutine. observeAuthState is the one method with a body: it
 * turns the stored auth-state string into an AuthState.
 */
package app.preferences

import io.re21.prefs.PrefAppAccessToken
import io.re21.prefs.PrefUser
import io.re21.prefs.onboarding.PrefOnboardingSurveyUserAnswer
import io.re21.vo.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The app's stored settings, user and tokens, as DataStorePreferenceStorage keeps them. */
interface PreferenceStorage {
    val onboardingSurveyAnswersFlow: Flow<List<PrefOnboardingSurveyUserAnswer>>
    val onboardingSurveyCompletedFlow: Flow<Boolean>
    val onboardingCompletedFlow: Flow<Boolean>
    val authStateFlow: Flow<String?>
    val user: Flow<PrefUser>
    val userId: Flow<Long>
    val userOrNullFlow: Flow<PrefUser?>
    val isLoggedInFlow: Flow<Boolean>
    val isFirstTimeTrackerUserFlow: Flow<Boolean>
    val personalTokenFlow: Flow<String>
    suspend fun setPersonalToken(name: String)
    suspend fun setMifosToken(token: String)
    suspend fun setFirstTimeTrackerUser(value: Boolean)
    suspend fun setAppAccessToken(payload: PrefAppAccessToken)
    suspend fun setFcmToken(token: String)
    suspend fun setUser(user: PrefUser)
    suspend fun setOnboardingCompleted()
    suspend fun setOnboardingSurveyCompleted()
    suspend fun setAuthState(state: AuthState)
    fun getAppAccessTokenFlow(): AppAccessTokenFlow
    fun getFcmToken(): Flow<String?>
    suspend fun deleteTokenInfo()
    suspend fun reset()

    /** The stored auth state; none stored reads as logged out. */
    fun observeAuthState(): Flow<AuthState> = authStateFlow.map { it?.let(AuthState::valueOf) ?: AuthState.LOGGED_OUT }.distinctUntilChanged()
}
