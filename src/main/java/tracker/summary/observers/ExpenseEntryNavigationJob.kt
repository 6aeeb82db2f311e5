/*
 * Collects the entry flag for the fragment; since a StateFlow never completes, observe suspends
 * until its coroutine is cancelled.
 */
package tracker.summary.observers

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class ExpenseEntryNavigationJob(private val fragment: TrackerSummaryFragment) {

    suspend fun observe() {
        val flow = ExpenseEntryNavigationFlow(fragment.viewModel.uiState)
        flow.distinctUntilChanged()
            .collect(ExpenseEntryNavigationCollector(fragment))
    }
}
