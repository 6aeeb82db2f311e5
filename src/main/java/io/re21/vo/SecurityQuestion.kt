package io.re21.vo

/**
 * A security question, with its id and its question text.
 */
data class SecurityQuestion(
    val id: Int,
    val question: String
)
