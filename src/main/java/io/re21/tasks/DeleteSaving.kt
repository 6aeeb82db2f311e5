/*
 * Background job that deletes one saving. doWork reads the saving id from the input data and logs
 * it. It then asks the remote API to delete the saving and removes the local row with the same id.
 * The local delete runs only after the API call returns, so a failing remote call leaves the row
 * in place.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.service.SavingGoalApi
import app.elnelio.SavingDao
import app.elnelio.SavingGoalDao
import foreground.createForegroundInfo
import io.re21.vo.UserHelper
import app.net.Logger
import timber.log.Timber

class DeleteSaving(
    private val context: Context,
    params: WorkerParameters,
    private val logger: Logger,
    savingGoalDao: SavingGoalDao,
    private val savingDao: SavingDao,
    private val savingGoalService: SavingGoalApi,
    userHelper: UserHelper,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("delete-saving: doWork()")
        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        val savingId = inputData.getLong("saving-id", 0L)

        logger.log("delete-saving worker running for saving id: $savingId")

        return try {
            savingGoalService.deleteSaving(savingId)
            savingDao.deleteById(savingId)
            Result.success()
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Any exception from either call ends the work as failed, with no retry.
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
