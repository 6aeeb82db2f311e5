/*
 * Runs the item-list collector while the given fragment's view lifecycle is at least the given
 * state.
 */
package app.ui.dfl

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.ui.dfl.list.DflListFragment
import kotlinx.coroutines.launch

internal class ViewLifecycleCollector(
    private val activity: Fragment,
    private val minState: Lifecycle.State,
    private val fragment: DflListFragment,
) {
    suspend operator fun invoke() {
        // Leaving that state cancels the launched collector, and re-entering it relaunches the
        // collector.
        activity.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            launch { ResourceCollector(fragment)() }
        }
    }
}
