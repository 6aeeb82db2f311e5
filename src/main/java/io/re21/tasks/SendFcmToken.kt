/*
 * Uploads the stored push-messaging token for the logged-in user through UserApi, as a WorkManager
 * job. The guards run in order: attempt limit, auth state, logged-in user, then a non-null token.
 * A failed guard other than the attempt limit ends in success, since there is nothing to send. A
 * non-successful response or an exception asks for a retry.
 */
package io.re21.tasks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.re21.common.data.api.middleware.payloads.UploadFcmTokenPayload
import io.re21.vo.AuthState
import io.re21.vo.UserHelper
import kotlinx.coroutines.flow.first
import timber.log.Timber
import app.net.Logger
import foreground.createForegroundInfo
import app.preferences.PreferenceStorage
import api.service.UserApi

@HiltWorker
class SendFcmToken @AssistedInject constructor(
        @Assisted val context: Context,
        @Assisted params: WorkerParameters,
        private val logger: Logger,
        private val preferenceStorage: PreferenceStorage,
        private val userService: UserApi,
        private val userHelper: UserHelper) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("accept-coach-invitation: doWork()")

        // With runAttemptCount starting at 0, runs 0 to 3 proceed and a count of 4 fails.
        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        if (preferenceStorage.authStateFlow.first() != AuthState.LOGGED_IN.name)
            return Result.success()

        val loggedInUser = userHelper.getLoggedInUser() ?: return Result.success()
        // first() reads the token's current value once. A null token ends the job with success, so
        // a token stored later needs a new job to be sent.
        val token = preferenceStorage.getFcmToken().first() ?: return Result.success()

        try {
            Timber.d("SendFcmTokenTask working ... user_id: ${loggedInUser.id}")

            val response = userService.uploadFcmToken(UploadFcmTokenPayload(loggedInUser.id, token))

            // isSuccessful covers 2xx codes only; any other status retries. On success only the
            // body is logged.
            if (response.isSuccessful)
                logger.log("Response: ${response.body()}")
            else
                return Result.retry()

        } catch (exception: Exception) {
            return Result.retry()
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = context.createForegroundInfo()
}
