/*
 * Shows a login prompt when the main view model reports a logged-out user, collecting auth state
 * only while the fragment's view lifecycle is at least the given state. The base fragment's
 * isPaused flag is set before prompting, so repeated logged-out emissions prompt once until that
 * flag is cleared.
 */
package app.ui.base2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Collects auth state and triggers login prompt.
 */
class BaseFragmentAuthCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val baseFragment: BaseFragment,
) {
    /**
     * Suspends until the view lifecycle is destroyed, so call it from a coroutine once the
     * fragment's view exists.
     */
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle
            .repeatOnLifecycle(state) {
                launch {
                    baseFragment.mainViewModel.authState
                        .distinctUntilChanged()
                        .collectLatest { authState ->
                            if (!authState.isLoggedIn) {
                                if (!baseFragment.isAuthPending && !baseFragment.isPaused) {
                                    baseFragment.isPaused = true
                                    baseFragment.showLoginPrompt()
                                }
                            }
                        }
                }
            }
    }
}
