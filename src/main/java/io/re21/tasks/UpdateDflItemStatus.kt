/*
 * Background WorkManager job that posts its input data, as a key-value map, to the DFL service and
 * turns the outcome into a WorkManager result. A successful response succeeds, while a
 * non-successful response or any thrown exception asks for a retry. Retries are capped by the
 * attempt count, and foreground notification info comes from the context.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import api.service.DflApi
import app.elnelio.SavingDao
import app.elnelio.SavingGoalDao
import app.net.Logger
import foreground.createForegroundInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.re21.vo.UserHelper
import java.util.Collections
import timber.log.Timber

class UpdateDflItemStatus @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    val logger: Logger,
    savingGoalDao: SavingGoalDao,
    savingGDao: SavingDao,
    val dflService: DflApi,
    userHelper: UserHelper
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("update-dfl-item-status: doWork()")
        // runAttemptCount is 0 on the first run, so runs with counts 0 to 3 post the payload and
        // the run with count 4 fails without calling the service.
        return if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            Result.failure()
        } else {
            val payload =
                Collections.unmodifiableMap(inputData.keyValueMap)
            logger.log("update-dfl-item-status worker running for update dfl item status: $payload")
            try {
                val response = dflService.postHeroCardItem(payload)
                if (response.isSuccessful) {
                    logger.log("Response: ${response.body()}")
                    Result.success()
                } else {
                    Result.retry()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result.retry()
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return context.createForegroundInfo()
    }
}
