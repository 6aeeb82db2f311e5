package tracker.summary.observers

import app.tracker.filter.TrackerSummaryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ExpenseEntryNavigationFlow(private val flow: MutableStateFlow<TrackerSummaryUiState>) :
    Flow<Boolean> {
    /**
     * Each collection starts a fresh collection of the state flow, so every collector sees the
     * current state first.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ExpenseEntryNavigationMapCollector(collector))
    }
}
