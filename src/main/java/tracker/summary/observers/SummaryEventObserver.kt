/*
 * Keeps the expense summary view in step with the view model's UI state.
 */
package tracker.summary.observers

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SummaryEventObserver(
    private val fragment: TrackerSummaryFragment
) {
    
    suspend fun observe() {
        // distinctUntilChanged skips re-rendering when other state fields change but the expense
        // summary stays equal.
        fragment.viewModel.uiState.map { it.expenseSummary }.distinctUntilChanged().collect {
            fragment.binding.expenseSummaryView.render(it)
        }
    }
}
