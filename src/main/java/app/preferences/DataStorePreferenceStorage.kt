/*
 * Stores app preferences in five DataStores: a key-value store for the onboarding flag, auth state
 * and FCM token, and typed stores for the user, the tokens and the survey answers. Each read
 * property maps one store's data, so collectors get a new value after every write to that store.
 * Each setter is a suspend function that rewrites one store, either by editing keys or by
 * rebuilding the stored message. deleteTokenInfo and reset update several stores one after
 * another, so a failure partway through leaves the earlier stores already changed.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.re21.prefs.PrefAppAccessToken
import io.re21.prefs.PrefUser
import io.re21.prefs.TokenPreferences
import io.re21.prefs.UserPreferences
import io.re21.prefs.onboarding.OnboardingSurveyPreferences
import io.re21.prefs.onboarding.OnboardingSurveyUserAnswerPreferences
import io.re21.prefs.onboarding.PrefOnboardingSurveyUserAnswer
import io.re21.vo.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStorePreferenceStorage(
	private val dataStore: DataStore<Preferences>,
	private val userStore: DataStore<UserPreferences>,
	private val tokenStore: DataStore<TokenPreferences>,
	private val onboardingSurveyStore: DataStore<OnboardingSurveyPreferences>,
	private val onboardingSurveyAnswerStore: DataStore<OnboardingSurveyUserAnswerPreferences>,
) : PreferenceStorage {
	override val onboardingSurveyAnswersFlow: Flow<List<PrefOnboardingSurveyUserAnswer>>
		get() = onboardingSurveyAnswerStore.data
			.map(OnboardingSurveyUserAnswerPreferences::getSurveyUserAnswerList)

	/**
	 * Completion comes from the answer store's synced field, the same store that
	 * setOnboardingSurveyCompleted writes.
	 */
	override val onboardingSurveyCompletedFlow: Flow<Boolean>
		get() = onboardingSurveyAnswerStore.data.map {
			it.synced
		}

	override val onboardingCompletedFlow: Flow<Boolean>
		get() = dataStore.data.map {
			// A missing key reads as null, so comparing with true turns an unset flag into false
			// rather than null.
			it[Keys.onboarding] == true
		}

	override val authStateFlow: Flow<String?>
		get() = dataStore.data.map {
			// This holds AuthState.toString() as written by setAuthState. It is null when never
			// set, or after deleteTokenInfo or reset remove it.
			it[Keys.authState]
		}

	override val user: Flow<PrefUser>
		get() = userStore.data.map {
			it.user
		}

	/**
	 * Unlike userOrNullFlow, this reads user even when hasUser() is false, so after reset it emits
	 * the id of the default user message instead of null.
	 */
	override val userId
		get() = user.map {
			it.id
		}

	override val userOrNullFlow: Flow<PrefUser?>
		get() = userStore.data.map {
			if (it.hasUser()) it.user else null
		}

	/**
	 * Login depends only on whether a user message is set, so setUser turns this true and reset's
	 * clear turns it false.
	 */
	override val isLoggedInFlow: Flow<Boolean>
		get() = userStore.data.map {
			it.hasUser()
		}

	override val isFirstTimeTrackerUserFlow: Flow<Boolean>
		get() = userStore.data.map {
			it.isFirstTimeTrackerUser
		}

	override val personalTokenFlow: Flow<String>
		get() = tokenStore.data.map {
			it.personalToken
		}

	override suspend fun setPersonalToken(name: String) {
		// updateData applies the transform to the latest stored value and writes the result
		// atomically. Rebuilding with toBuilder keeps every other token field.
		tokenStore.updateData {
			it.toBuilder()
				.setPersonalToken(name)
				.build()
		}
	}

	override suspend fun setMifosToken(token: String) {
		tokenStore.updateData {
			it.toBuilder()
				.setMifosToken(token)
				.build()
		}
	}

	override suspend fun setFirstTimeTrackerUser(value: Boolean) {
		userStore.updateData {
			it.toBuilder().apply {
				isFirstTimeTrackerUser = value
			}.build()
		}
	}

	override suspend fun setAppAccessToken(payload: PrefAppAccessToken) {
		tokenStore.updateData {
			it.toBuilder().apply {
				appAccessToken = payload
			}.build()
		}
	}

	override suspend fun setFcmToken(token: String) {
		dataStore.edit {
			it[Keys.fcmToken] = token
		}
	}

	override suspend fun setUser(user: PrefUser) {
		userStore.updateData {
			it.toBuilder()
				.setUser(user)
				.build()
		}
	}

	override suspend fun setOnboardingCompleted() {
		dataStore.edit {
			it[Keys.onboarding] = true
		}
	}

	override suspend fun setOnboardingSurveyCompleted() {
		onboardingSurveyAnswerStore.updateData {
			it.toBuilder()
				.setSynced(true)
				.build()
		}
	}

	override suspend fun setAuthState(state: AuthState) {
		dataStore.edit {
			it[Keys.authState] = state.toString()
		}
	}

	override fun getAppAccessTokenFlow(): AppAccessTokenFlow {
		return AppAccessTokenFlow(tokenStore.data)
	}

	override fun getFcmToken(): Flow<String?> {
		return dataStore.data.map {
			it[Keys.fcmToken]
		}
	}

	/**
	 * The user message is left untouched here, so isLoggedInFlow stays true after the tokens are
	 * cleared.
	 */
	override suspend fun deleteTokenInfo() {
		dataStore.edit {
			it.remove(Keys.authState)
		}
		tokenStore.updateData {
			it.toBuilder()
				.clear()
				.build()
		}
	}

	// Only the auth state is dropped from the plain preferences; the FCM token and onboarding flag are kept.
	override suspend fun reset() {
		dataStore.edit {
			it.remove(Keys.authState)
		}
		tokenStore.updateData {
			it.toBuilder()
				.clear()
				.build()
		}
		userStore.updateData {
			it.toBuilder()
				.clear()
				.build()
		}
	}

	object Keys {
		val onboarding = booleanPreferencesKey("pref_onboarding")
		val authState = stringPreferencesKey("pref_auth_state")
		val fcmToken = stringPreferencesKey("pref_fcm_token")
	}

}
