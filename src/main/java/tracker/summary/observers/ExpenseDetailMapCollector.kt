/*
 * Adapts a detail collector to accept whole summary states, forwarding only each state's expense
 * detail downstream.
 */
package tracker.summary.observers

import app.tracker.filter.TrackerSummaryUiState
import kotlinx.coroutines.flow.FlowCollector

class ExpenseDetailMapCollector(private val collector: FlowCollector<TrackerSummaryUiState.ExpenseSummaryDetailUiState>) :
    FlowCollector<TrackerSummaryUiState> {
    override suspend fun emit(value: TrackerSummaryUiState) {
        collector.emit(value.expenseSummaryDetail)
    }
}
