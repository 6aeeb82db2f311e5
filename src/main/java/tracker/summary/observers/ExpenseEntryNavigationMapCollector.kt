/*
 * Forwards only each state's openNewTransactionEntryForm flag to the wrapped Boolean collector,
 * discarding the rest of the state.
 */
package tracker.summary.observers

import app.tracker.filter.TrackerSummaryUiState
import kotlinx.coroutines.flow.FlowCollector

class ExpenseEntryNavigationMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<TrackerSummaryUiState> {
    override suspend fun emit(state: TrackerSummaryUiState) {
        collector.emit(state.openNewTransactionEntryForm)
    }
}
