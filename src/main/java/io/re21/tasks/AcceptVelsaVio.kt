/*
 * Background job that accepts a connection invitation. doWork reads the id from the input data and
 * passes it, with a default-constructed AcceptInvitationPayload, to the connection DAO. Any thrown
 * error ends the work as failed rather than retrying.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.calridor.CalriDorRepository
import foreground.createForegroundInfo
import io.re21.common.data.api.middleware.payloads.coach.AcceptInvitationPayload
import timber.log.Timber

class AcceptVelsaVio(
    private val context: Context,
    params: WorkerParameters,
    private val calriDorRepository: CalriDorRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("accept-coach-invitation: doWork()")
        // runAttemptCount starts at 0, so the work is refused once the count reaches 4.
        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }
        return try {
            // A missing "contact-id" key yields 0, which is still passed on.
            val connectionId = inputData.getLong("contact-id", 0L)
            calriDorRepository.userConnectionDao.acceptInvitation(connectionId,
                AcceptInvitationPayload()
            )
            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
