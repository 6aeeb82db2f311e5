/*
 * Wires the fragment's UI state into the detail renderer, dropping repeats so the view is redrawn
 * only when the detail value changes.
 */
package tracker.summary.observers

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class ExpenseDetailRenderJob(private val fragment: TrackerSummaryFragment) {

    suspend fun observe() {
        val flow = ExpenseDetailFlow(fragment.viewModel.uiState)
        flow.distinctUntilChanged()
            .collect(ExpenseDetailRenderCollector(fragment))
    }
}
