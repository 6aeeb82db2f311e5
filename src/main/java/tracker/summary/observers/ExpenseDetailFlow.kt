/*
 * Narrows the summary UI state flow to just its expense detail, as a cold flow.
 */
package tracker.summary.observers

import app.tracker.filter.TrackerSummaryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ExpenseDetailFlow(private val flow: StateFlow<TrackerSummaryUiState>) :
    Flow<TrackerSummaryUiState.ExpenseSummaryDetailUiState> {
    override suspend fun collect(collector: FlowCollector<TrackerSummaryUiState.ExpenseSummaryDetailUiState>) {
        // StateFlow first replays its current value, so each new collector gets the present detail
        // at once.
        flow.collect(ExpenseDetailMapCollector(collector))
    }
}
