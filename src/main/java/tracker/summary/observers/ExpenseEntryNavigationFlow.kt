/*
 * Turns the summary UI state flow into a flow of the new-entry flag, mapping each state as it
 * arrives through a forwarding collector.
 */
package tracker.summary.observers

import app.tracker.filter.TrackerSummaryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ExpenseEntryNavigationFlow(private val flow: StateFlow<TrackerSummaryUiState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ExpenseEntryNavigationMapCollector(collector))
    }
}
