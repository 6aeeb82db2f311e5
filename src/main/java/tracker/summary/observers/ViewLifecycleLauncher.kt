/*
 * Runs the summary screen's observers only while the fragment's view lifecycle is at least the
 * given state. repeatOnLifecycle starts the block when that state is reached and cancels it when
 * the lifecycle falls below it, and invoke suspends until the view lifecycle is destroyed.
 */
package tracker.summary.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ViewLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val summaryFragment: TrackerSummaryFragment,
) {
    suspend operator fun invoke() {
        // Reading viewLifecycleOwner needs the fragment's view to exist, so invoke must be called
        // after the view is created.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            SummaryObserversLauncher(summaryFragment).launchAll(this)
        }
    }

    private class SummaryObserversLauncher(private val fragment: TrackerSummaryFragment) {
        /**
         * Fresh observer instances are built on every restart. All ten run concurrently as
         * children of the given scope, so they stop together, and their launch order sets no order
         * for their updates.
         */
        fun launchAll(scope: CoroutineScope) {
            scope.launch { OnboardingObserver(fragment).observe() }
            scope.launch { SummaryFilterObserver(fragment).observe() }
            scope.launch { SummaryEventObserver(fragment).observe() }
            scope.launch { SummaryStateObserver(fragment).observe() }
            scope.launch { SummaryActionObserver(fragment).observe() }
            scope.launch { SummaryDialogObserver(fragment).observe() }
            scope.launch { ExpenseEntryNavigationJob(fragment).observe() }
            scope.launch { TutorialPromptJob(fragment).observe() }
            scope.launch { ExpenseDetailRenderJob(fragment).observe() }
            scope.launch { IncomeDetailObserver(fragment).observe() }
        }
    }
}
