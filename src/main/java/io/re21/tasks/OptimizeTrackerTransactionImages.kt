/*
 * Background job that runs a TransactionLoadAction once with Unit input and maps its Resource
 * result to a WorkManager outcome. A successful resource gives success; an unsuccessful one or a
 * thrown exception gives retry.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import foreground.createForegroundInfo
import io.re21.vo.Resource
import timber.log.Timber
import app.tracker.flows.TransactionLoadAction

class OptimizeTrackerTransactionImages(
    private val context: Context,
    params: WorkerParameters,
    private val optimizeTrackerTransactionImageUseCase: TransactionLoadAction
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.d("optimize-tracker-image: doWork() - $runAttemptCount")
        // Each retry raises runAttemptCount, so counts 0 to 3 run and the fifth run, at count 4,
        // gives up with failure.
        if (runAttemptCount > 3) {
            Timber.d("optimize-tracker-image: - Max attempt reached!")
            return Result.failure()
        }
        return try {
            Timber.d("optimize-tracker-image: try")
            val res: Resource<*> = optimizeTrackerTransactionImageUseCase.invoke(Unit)
            if (res.isSuccess) {
                Timber.d("optimize-tracker-image: try success")
                Result.success()
            } else {
                Timber.d("optimize-tracker-image: try failed")
                Result.retry()
            }
        } catch (e: Exception) {
            // localizedMessage may be null, and string concatenation then prints it as "null".
            Timber.d("optimize-tracker-image: error: " + e.localizedMessage)
            Result.retry()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
