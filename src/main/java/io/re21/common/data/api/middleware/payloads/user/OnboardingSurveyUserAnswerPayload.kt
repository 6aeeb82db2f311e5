/*
 * Gson request body for onboarding survey answers: user and client ids sit at the top level, and
 * the answers list is nested under a "data" object as question and answer string pairs.
 */
package io.re21.common.data.api.middleware.payloads.user

import com.google.gson.annotations.SerializedName as b_2

data class OnboardingSurveyUserAnswerPayload(
    @b_2("user_id")
    val userId: Long,
    @b_2("client_id")
    val clientId: Long,
    @b_2("data")
    val data: OnboardingSurveyUserAnswerData,
) {
    data class OnboardingSurveyUserAnswerData(
        @b_2("answers")
        val answers: List<OnboardingSurveyUserAnswer>
    )

    data class OnboardingSurveyUserAnswer(
        @b_2("question")
        val question: String,
        @b_2("answer")
        val answer: String,
    ) {
        companion object
    }
}
