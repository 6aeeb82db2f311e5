/*
 * Refreshes tracker transactions through the repository action in a WorkManager coroutine job, but
 * only when a logged-in user exists. With no user it reports success, so nothing is retried. A
 * failed action result or an exception leads to a retry, and attempts beyond the cap fail.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.tracker.flows.RepositorySuspendAction
import foreground.createForegroundInfo
import timber.log.Timber
import io.re21.vo.UserHelper

class SyncTrackerTransactions(
    private val context: Context,
    params: WorkerParameters,
    private val refreshTrackerTransactionsUseCase: RepositorySuspendAction,
    private val userHelper: UserHelper,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("refresh-tracker-transactions: doWork()")

        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        // The user itself is not used; this call only gates the refresh.
        userHelper.getLoggedInUser() ?: return Result.success()

       try {
           return when(refreshTrackerTransactionsUseCase(Unit).isSuccess) {
               true -> {
                   return Result.success()
               }
               else -> Result.retry()
            }
        } catch (ex: Exception) {
            Timber.d("refresh-tracker-transactions: Error: ${ex.localizedMessage}")
            return Result.retry()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
