package errors

/** An error a screen's state holds until the screen has shown it. */
sealed class ErrorDetail {
    /** A failed call, with its message when it has one. */
    data class Failure(val message: String?) : ErrorDetail()
}
