/*
 * Fetches the current user from UserApi and stores it in PreferenceStorage, as a WorkManager job.
 * It checks, in order, the attempt limit, the auth state read once from the preference flow, and
 * whether UserHelper has a logged-in user. Only when all three pass does it call the API. A
 * non-successful response or any exception asks for a retry, and every other path reports success.
 */
package io.re21.tasks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.re21.vo.AuthState
import io.re21.vo.UserHelper
import kotlinx.coroutines.flow.first
import timber.log.Timber
import app.net.Logger
import foreground.createForegroundInfo
import app.preferences.PreferenceStorage
import api.service.UserApi

@HiltWorker
class RefreshUser @AssistedInject constructor(
        @Assisted val context: Context,
        @Assisted params: WorkerParameters,
        private val logger: Logger,
        private val preferenceStorage: PreferenceStorage,
        private val userService: UserApi,
        private val userHelper: UserHelper) : CoroutineWorker(context, params) {


    override suspend fun doWork(): Result {
        Timber.d("RefreshUser task running: doWork()")

        if (runAttemptCount > 3) {
            Timber.d("refresh-user: - Max attempt reached!")
            return Result.failure()
        }

        // The stored auth state is compared as a string against the enum name. Any state other
        // than logged in means there is nothing to refresh, so the job succeeds rather than
        // retrying.
        if (preferenceStorage.authStateFlow.first() != AuthState.LOGGED_IN.name)
            return Result.success()

        // A null user skips this block and falls through to the final success.
        userHelper.getLoggedInUser()?.let { user ->

            Timber.d("RefreshUser task running ... user_id: ${user.id}")

            try {
                val response = userService.getUser()

                if (!response.isSuccessful)
                    return Result.retry()

                // An empty body leaves the stored user unchanged
                val responseBody = response.body() ?: return Result.success()
                // The user is saved before logging. If the log call throws, the job retries even
                // though the new user is already stored.
                preferenceStorage.setUser(responseBody.toPrefUser())
                logger.log("Response: $response")
            } catch (exception: Exception) {
                return Result.retry()
            }

            return Result.success()
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = context.createForegroundInfo()
}
