/*
 * Background job that deletes one saving goal. doWork reads the goal id and logs it. It then
 * deletes the goal through the remote API and removes the local row with that id.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.service.SavingGoalApi
import app.elnelio.SavingGoalDao
import foreground.createForegroundInfo
import app.net.Logger
import timber.log.Timber

class DeleteSavingGoal(
    private val context: Context,
    params: WorkerParameters,
    private val logger: Logger,
    private val savingGoalDao: SavingGoalDao,
    private val savingGoalService: SavingGoalApi,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("delete-saving-goal: doWork()")
        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        val savingGoalId = inputData.getLong("saving-goal-id", 0L)

        logger.log("delete-saving-goal worker running for saving goal id: $savingGoalId")

        return try {
            // The remote delete runs first. If it throws, the local row stays and the catch below
            // asks for a retry.
            savingGoalService.deleteSavingGoal(savingGoalId)
            savingGoalDao.deleteById(savingGoalId)
            Result.success()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Retries are bounded by the runAttemptCount check, which returns failure from count
            // 4.
            Result.retry()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
