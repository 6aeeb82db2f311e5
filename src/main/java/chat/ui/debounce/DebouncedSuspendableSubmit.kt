package chat.ui.debounce

import kotlinx.coroutines.delay

/**
 * As with DebouncedSubmit, the debouncer is unused and each run waits then acts.
 */
class DebouncedSuspendableSubmit(
    private val debouncer: Debouncer,
    private val suspendableAction: suspend () -> Unit,
) {
    /** Waits out the debounce delay, then runs [suspendableAction]. */
    suspend fun run() {
        delay(300L)
        suspendableAction()
    }
}
