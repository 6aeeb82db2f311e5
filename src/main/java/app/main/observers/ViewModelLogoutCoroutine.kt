/*
 * Suspends until the view model's auth repository logout call returns.
 */
package app.main.observers

import io.re21.ui.MainViewModel

internal class ViewModelLogoutCoroutine(private val model: MainViewModel) {
    suspend operator fun invoke() {
        model.authRepository.logout()
    }
}
