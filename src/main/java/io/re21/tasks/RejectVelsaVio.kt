/*
 * Rejects one invitation through the user connection DAO of CalriDorRepository, as a WorkManager
 * job. The contact id comes from the work's input data. Any Throwable, not only an Exception, maps
 * to a retry until the attempt limit is passed.
 */
package io.re21.tasks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.calridor.CalriDorRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.re21.common.data.api.middleware.payloads.coach.RejectInvitationPayload
import timber.log.Timber
import foreground.createForegroundInfo

@HiltWorker
class RejectVelsaVio @AssistedInject constructor(
        @Assisted val context: Context,
        @Assisted params: WorkerParameters,
        private val calriDorRepository: CalriDorRepository) : CoroutineWorker(context, params) {


    override suspend fun doWork(): Result {
        Timber.d("accept-coach-invitation: doWork()")

        // runAttemptCount starts at 0, so the fifth run (count 4) fails instead of retrying.
        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        try {
            // A missing "contact-id" key yields 0, which is still passed to rejectInvitation.
            // Whoever enqueues this work must put the id in the input data.
            val contactId = inputData.getLong("contact-id", 0L)
            calriDorRepository.userConnectionDao.rejectInvitation(contactId, RejectInvitationPayload())
        } catch (exception: Throwable) {
            return Result.retry()
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo = context.createForegroundInfo()
}
