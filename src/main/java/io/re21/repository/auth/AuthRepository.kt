package io.re21.repository.auth

import android.content.Context
import androidx.lifecycle.LiveData
import app.auth2.ChangePasswordTask
import app.auth2.VerifyAndChangePasswordTask
import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload
import api.service.AuthApi
import io.re21.common.data.cache.Re21RoomDb
import app.di.ExecutorProvider
import io.re21.vo.UserHelper
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.preferences.PreferenceStorage
import app.sync.SyncScheduler

/**
 * Holds the session state that logout clears; only the preference storage and the background
 * executor are used in the code shown.
 */
class AuthRepository(
    @JvmField val appExecutors: ExecutorProvider,
    @JvmField val authService: Provider<AuthApi>,
    @JvmField val preferenceStorage: PreferenceStorage,
    @JvmField val db: Re21RoomDb,
    @JvmField val tasks: SyncScheduler,
    @JvmField val userHelper: UserHelper?,
    @JvmField val context: Context?,
) {

    suspend fun logout() {
        // Preferences are cleared on the IO dispatcher before the background task is queued, so
        // that task starts after the stored values are gone.
        withContext(Dispatchers.IO) {
            preferenceStorage.reset()
        }
        // Hands a task bound to this repository to the background executor
        appExecutors.backgroundExecutor.execute { db.clearAllTables() }
    }

    /**
     * Changes the password: in the forgotten-password flow the one-time password stands as the
     * current one for the stored user; otherwise the logged-in user's password changes.
     */
    fun changePassword(currentPassword: String, password: String, passwordConfirmation: String, changeFor: ChangePasswordFor): LiveData<*> =
        when (changeFor) {
            ChangePasswordFor.FORGET_PASSWORD ->
                VerifyAndChangePasswordTask(this, password, passwordConfirmation, currentPassword, appExecutors).asLiveData()
            ChangePasswordFor.SIGNUP ->
                ChangePasswordTask(this, ChangePasswordPayload(currentPassword, password, passwordConfirmation), appExecutors).asLiveData()
        }

    /**
     * The two flows a password change can belong to: signup or forgotten password.
     */
    enum class ChangePasswordFor {
        SIGNUP, FORGET_PASSWORD
    }
}
