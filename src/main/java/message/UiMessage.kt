package message

/** A message a screen shows to the user; an error message carries the text of what went wrong. */
sealed class UiMessage(val text: String) {
    class ErrorMessage(text: String) : UiMessage(text)
}
