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
import logging.AppLog
import app.net.Logger
import notifications.ForegroundNotification
import app.preferences.PreferenceStorage
import service.UserService

@HiltWorker
class SendFcmToken @AssistedInject constructor(
        @Assisted val context: Context,
        @Assisted params: WorkerParameters,
        private val logger: Logger,
        private val preferenceStorage: PreferenceStorage,
        private val userService: UserService,
        private val userHelper: UserHelper) : CoroutineWorker(context, params) {

    /**
     * Uploads the stored FCM token paired with the logged-in user's id.
     */
    override suspend fun doWork(): Result {
        AppLog.log("accept-coach-invitation: doWork()")

        if (runAttemptCount > 3) {
            AppLog.log("Max attempt reached!")
            return Result.failure()
        }

        // Each missing precondition ends as success rather than failure: not logged in, no
        // logged-in user, or no stored token. None of them triggers a retry.
        if (preferenceStorage.authStateFlow().first() != AuthState.LOGGED_IN)
            return Result.success()

        val loggedInUser = userHelper.loggedInUser ?: return Result.success()
        // The token is read once from the first value of the flow; later token changes need a new
        // job.
        val token = preferenceStorage.fcmTokenProvider().first() ?: return Result.success()

        try {
            AppLog.log("SendFcmTokenTask working ... user_id: ${loggedInUser.id}")

            val response = userService.uploadFcmToken(UploadFcmTokenPayload(token, loggedInUser.id))

            // Only a successful response logs its body; any other response retries until the
            // attempt cap is reached.
            if (response.isSuccessful)
                logger.log("Response: ${response.body()}")
            else
                return Result.retry()

        } catch (exception: Exception) {
            return Result.retry()
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = ForegroundNotification.createForegroundInfo(context)
}
