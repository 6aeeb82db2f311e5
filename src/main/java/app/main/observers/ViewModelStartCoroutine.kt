/*
 * Coroutine body for the main view model's start; it ignores its scope and runs observeAuthState
 * until that returns or the coroutine is cancelled.
 */
package app.main.observers

import io.re21.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** The main view model's start: from then on it follows the auth state. */
internal class ViewModelStartCoroutine(private val model: MainViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.observeAuthState()
    }
}
