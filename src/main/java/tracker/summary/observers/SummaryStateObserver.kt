/*
 * Keeps the income summary view in step with the view model's UI state.
 */
package tracker.summary.observers

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SummaryStateObserver(
    private val fragment: TrackerSummaryFragment
) {
    
    suspend fun observe() {
        // distinctUntilChanged skips re-rendering when other state fields change but the income
        // summary stays equal.
        fragment.viewModel.uiState.map { it.incomeSummary }.distinctUntilChanged().collect {
            fragment.binding.incomeSummaryView.render(it)
        }
    }
}
