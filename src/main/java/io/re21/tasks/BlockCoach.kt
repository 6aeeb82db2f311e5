/*
 * Background job that blocks a coach connection. doWork reads the connection id and sends it, with
 * a default-constructed BlockCoachPayload, through the connection DAO. Any thrown error makes
 * WorkManager retry.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calridor.CalriDorRepository
import foreground.createForegroundInfo
import io.re21.common.data.api.middleware.payloads.coach.BlockCoachPayload
import timber.log.Timber

class BlockCoach(
    private val context: Context,
    params: WorkerParameters,
    private val calriDorRepository: CalriDorRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("block-coach: doWork()")
        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }
        return try {
            // A missing "connection-id" key yields 0, which is still passed on.
            val connectionId = inputData.getLong("connection-id", 0L)
            calriDorRepository.userConnectionDao.blockCoach(connectionId,
                BlockCoachPayload(),
            )
            Result.success()
        } catch (e: Throwable) {
            // Each retried run comes back with a higher runAttemptCount, so the check above ends
            // the loop at count 4.
            Result.retry()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
