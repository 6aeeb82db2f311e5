/*
 * Fetches a hero card group status from DflApi in a WorkManager coroutine job, passing the work's
 * input data straight through as the request parameters. When a successful response has a body
 * that reports completed, it also logs a challenge_completed analytics event built from that body.
 * An unsuccessful response or an exception asks for a retry. A successful response with an
 * incomplete or empty body ends the work with success.
 */
package io.re21.tasks

import android.content.Context
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.service.DflApi
import app.net.Logger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import foreground.createForegroundInfo
import timber.log.Timber
import io.re21.common.data.api.middleware.responses.DflGroupStatusResponse

class UpdateDflGroupStatus(
    private val context: Context,
    params: WorkerParameters,
    private val logger: Logger,
    private val dflService: DflApi
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("update-dfl-group-status: doWork()")

        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        // The input map is cast to String values so it can be handed to getHeroCardGroupStatus
        // unchanged.
        val params = inputData.keyValueMap as Map<String, String>
        logger.log("update-dfl-group-status worker running for update dfl group status: $params")

        try {
            val response = dflService.getHeroCardGroupStatus(params)

            if (response.isSuccessful) {
                logger.log("Response: ${response.body()}")
                val completedResponse = response.body()
                if (completedResponse?.completed == true) logChallengeCompleted(completedResponse)
            } else {
                return Result.retry()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return Result.retry()
        }

        return Result.success()
    }

    /**
     * Each field is turned into text through a string template, so a null field is logged as the
     * text null.
     */
    private fun logChallengeCompleted(response: DflGroupStatusResponse) {
        Firebase.analytics.logEvent(
            "challenge_completed",
            bundleOf(
               "heroCardId" to "${response.heroCardId}",
                "completedDate" to "${response.completedDate}",
                "clientId" to "${response.clientId}",
                "userId" to "${response.userId}"
            )
        )
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
