package chat.ui.debounce

import kotlinx.coroutines.delay

/**
 * The debouncer is held but never consulted; every call to run waits the full delay.
 */
class DebouncedSubmit(private val debouncer: Debouncer, private val action: () -> Unit) {
    /** Waits out the debounce delay, then runs [action]. */
    suspend fun run() {
        // A fixed 300 ms wait; cancelling the calling coroutine here skips the action.
        delay(300L)
        action()
    }
}
