/*
 * Keeps the balance summary view in step with the view model's UI state.
 */
package tracker.summary.observers

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SummaryActionObserver(
    private val fragment: TrackerSummaryFragment
) {
    
    suspend fun observe() {
        // distinctUntilChanged skips re-rendering when other state fields change but the balance
        // summary stays equal.
        fragment.viewModel.uiState.map { it.balanceSummary }.distinctUntilChanged().collect {
            fragment.binding.balanceSummaryView.render(it)
        }
    }
}
