/*
 * Gson request body that sends two security questions with their answers for one user and client,
 * each as a flat numbered field pair.
 */
package io.re21.common.data.api.middleware.payloads.user

import com.google.gson.annotations.SerializedName as b_2

data class SecurityQuestionPayload(
    @b_2("user_id")
    val userId: Long,
    @b_2("client_id")
    val clientId: Long,
    @b_2("question_1")
    val question1: String,
    @b_2("answer_1")
    val answer1: String,
    @b_2("question_2")
    val question2: String,
    @b_2("answer_2")
    val answer2: String,
)
