/*
 * Runs the tracker's pending-transaction sync action as a WorkManager coroutine job and turns its
 * outcome into a work result. A successful Result gives success, while a failed one or a thrown
 * exception asks for a retry; once the attempt cap is passed the work fails.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.tracker.flows.TransactionSuspendAction
import foreground.createForegroundInfo
import timber.log.Timber

class SyncTrackerPendingTransactions(
    private val context: Context,
    params: WorkerParameters,
    private val syncPendingTransactionsUseCase: TransactionSuspendAction,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
       Timber.d("sync-tracker: doWork() - $runAttemptCount")

        if (runAttemptCount > 3) {
            Timber.d("sync-tracker: - Max attempt reached!")
            return Result.failure()
        }

        try {
           Timber.d("sync-tracker: try")
           // The action takes Unit as its only input, and only isSuccess is checked, so the
           // failure value itself is never inspected.
           return when(syncPendingTransactionsUseCase(Unit).isSuccess) {
               true -> {
                   Timber.d("sync-tracker: try success")
                   Result.success()
               }
               else -> {
                   Timber.d("sync-tracker: try failed")
                   Result.retry()
               }
            }
        } catch (ex: Exception) {
            Timber.d("sync-tracker: error: ${ex.localizedMessage}")
            return Result.retry()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
