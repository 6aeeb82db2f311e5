/*
 * Runs three home-screen collectors concurrently while the view lifecycle is at least minState.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.ui.home.HomeFragment
import kotlinx.coroutines.launch

suspend fun HomeFragment.observeHomeLifecycle(minState: Lifecycle.State) {
    // Cancels the children when the state drops below minState and relaunches them when it
    // returns.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        launch { loadUserPoints() }
        launch { observeBalanceSummary() }
        launch { observeFinancialSummary() }
    }
}
