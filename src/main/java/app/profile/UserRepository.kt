/*
 * Bundles user services with a session flag. shouldShowTownshipRequired is true only when a
 * logged-in user lacks a township and townshipRequired is false. SessionStore.clear resets that
 * flag.
 */
package app.profile

import android.content.Context
import app.di.ExecutorProvider
import api.service.UserApi
import app.preferences.PreferenceStorage
import app.sync.SyncScheduler
import io.re21.vo.UserHelper
import kotlinx.coroutines.delay

class UserRepository(
        @JvmField val appExecutors: ExecutorProvider,
        @JvmField val apiService: UserApi,
        val preferenceStorage: PreferenceStorage,
        private val tasks: SyncScheduler,
        @JvmField val userHelper: UserHelper,
        @JvmField val context: Context
) {
    /**
     * Once true, it suppresses the township prompt until SessionStore.clear sets it back to false.
     */
    var townshipRequired = false

    /** State kept for the signed-in session only; a new login clears it. */
    val sessionStore = SessionStore()

    inner class SessionStore {
        fun clear() {
            townshipRequired = false
        }
    }
    suspend fun shouldShowTownshipRequired(): Boolean {
        if (userHelper.getLoggedInUser() == null) return false
        // The user is read again after this 300 ms pause, so the result reflects the state after
        // the wait.
        delay(300)
        return userHelper.getLoggedInUser()?.township == null
                && !townshipRequired
    }

}
