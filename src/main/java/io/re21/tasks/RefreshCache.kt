/*
 * Runs two use cases in sequence, each called with Unit, as a Hilt-injected WorkManager job. Any
 * exception from either call asks WorkManager to retry. Once the attempt limit is passed, the work
 * fails outright.
 */
package io.re21.tasks

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import foreground.createForegroundInfo
import app.transaction.refresh.ClearDataUseCase
import app.transaction.refresh.RefreshDataUseCase

@HiltWorker
class RefreshCache @AssistedInject constructor(
        @Assisted val context: Context,
        @Assisted params: WorkerParameters,
        private val refreshTransactionCategoriesUseCase: RefreshDataUseCase,
        private val refreshTransactionBookTypesUseCase: ClearDataUseCase) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Refresh cache: $runAttemptCount")

        // runAttemptCount starts at 0, so runs 0 to 3 go ahead. The fifth run, with a count of 4,
        // ends in failure instead of another retry.
        if (runAttemptCount > 3) {
            Timber.d("Refresh cache - Max attempt reached!")
            return Result.failure()
        }

        // If the first call throws, the second is skipped. A retry then repeats both calls from
        // the start.
        return try {
            refreshTransactionCategoriesUseCase(Unit)
            refreshTransactionBookTypesUseCase(Unit)
            return Result.success()
        } catch (exception: Exception) {
            Result.retry()
        }
    }

    /**
     * Supplies the notification info WorkManager needs if it runs this work in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = context.createForegroundInfo()
}
