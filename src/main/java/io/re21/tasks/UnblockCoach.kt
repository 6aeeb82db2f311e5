/*
 * Sends an unblock request for one coach connection through the repository's user connection DAO,
 * taking the connection id from the work input under the connection-id key.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calridor.CalriDorRepository
import foreground.createForegroundInfo
import timber.log.Timber
import io.re21.common.data.api.middleware.payloads.coach.UnblockCoachPayload

class UnblockCoach(
    private val context: Context,
    params: WorkerParameters,
    private val calriDorRepository: CalriDorRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("unblock-coach: doWork()")

        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        try {
            // A missing key yields 0L, and that value is still sent as the connection id.
            val connectionId = inputData.getLong("connection-id", 0L)

           calriDorRepository.userConnectionDao.unblockCoach(connectionId, UnblockCoachPayload())
        } catch (ex: Throwable) {
            return Result.retry()
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
