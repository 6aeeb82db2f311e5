package io.re21.vo

/**
 * A security question, with its id and its question text.
 */
data class SecurityQuestion(
    val id: Int,
    val question: String
) {
    /** The dropdown's field shows the chosen question by this text (its adapter's filter reads it). */
    override fun toString(): String = question
}
