/*
 * Uploads the stored onboarding survey answers for the logged-in user as a WorkManager coroutine
 * job. doWork reads the auth state, the completed flag and the answers from PreferenceStorage,
 * each with first() on its flow. It returns success whenever there is nothing to send, so
 * WorkManager never retries those cases. Otherwise it maps the answers into the payload and posts
 * them through UserApi. On an HTTP success it sets the completed flag so later runs stop early;
 * failures and exceptions ask for a retry until the attempt cap.
 */
package io.re21.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.service.UserApi
import app.net.Logger
import app.preferences.PreferenceStorage
import foreground.createForegroundInfo
import timber.log.Timber
import io.re21.common.data.api.middleware.payloads.user.OnboardingSurveyUserAnswerPayload
import io.re21.vo.AuthState
import io.re21.vo.UserHelper
import kotlinx.coroutines.flow.first

class SyncOnboardingSurveyUserAnswers(
    private val context: Context,
    params: WorkerParameters,
    private val logger: Logger,
    private val preferenceStorage: PreferenceStorage,
    private val userService: UserApi,
    private val userHelper: UserHelper,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Sync Onboarding Survey User Answers running ...")

        // runAttemptCount starts at 0, so the body runs on attempts 0 through 3 and the fifth run
        // (count 4) ends with failure.
        if (runAttemptCount > 3) {
            Timber.d("Max attempt reached!")
            return Result.failure()
        }

        val authState = preferenceStorage.authStateFlow.first()

        // The auth state is stored as the enum's name string, which is why it is compared with
        // name.
        if (authState != AuthState.LOGGED_IN.name) {
            return Result.success()
        }

        val user =  userHelper.getLoggedInUser() ?: return Result.success()

        if (user.id == 0L) {
            return Result.success()
        }

        val synced = preferenceStorage.onboardingSurveyCompletedFlow.first()

        // The stored flag is nullable, so only an explicit true counts as already synced.
        if (synced == true) {
            return Result.success()
        }

        val answers = preferenceStorage.onboardingSurveyAnswersFlow.first()

        if (answers.isNullOrEmpty()) {
            return Result.success()
        }


        try {
                val userAnswers = OnboardingSurveyUserAnswerPayload.OnboardingSurveyUserAnswerData(
                    answers.map {
                        OnboardingSurveyUserAnswerPayload.OnboardingSurveyUserAnswer(
                            question = it.question,
                            answer = it.answer
                        )
                    }
                )

                val response = userService.submitOnboardingSurvey(
                    OnboardingSurveyUserAnswerPayload(
                        userId = user.id,
                        clientId = user.clientIdOrZero,
                        data = userAnswers
                    )
                )

                if (response.isSuccessful) {
                    logger.log("Response: ${response.body()}")
                    preferenceStorage.setOnboardingSurveyCompleted()
                    return Result.success()
                }

                return Result.retry()
            } catch (ex: Exception) {
                return Result.retry()
            }
    }

    override suspend fun getForegroundInfo() = context.createForegroundInfo()
}
