package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.tracker.flows.TransactionSuspendAction
import foreground.createForegroundInfo

class SyncTrackerPendingTransactions(
    private val context: Context,
    params: WorkerParameters,
    private val syncPendingTransactionsUseCase: TransactionSuspendAction,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
       // Logs the attempt count so retries can be followed in the output.
       d { "sync-tracker: doWork() - $runAttemptCount" }

        // After the first run and three retries the work stops with failure instead of being
        // rescheduled.
        if (runAttemptCount > 3) {
            d { "sync-tracker: - Max attempt reached!" }
            return Result.failure()
        }

        try {
           d { "sync-tracker: try" }
           // A failed result and a thrown exception are both handled as retry.
           return when(syncPendingTransactionsUseCase(Unit).isSuccess) {
               true -> {
                   d { "sync-tracker: try success" }
                   Result.success()
               }
               else -> {
                   d { "sync-tracker: try failed" }
                   Result.retry()
               }
            }
        } catch (ex: Exception) {
            d { "sync-tracker: error: ${ex.localizedMessage}" }
            return Result.retry()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
