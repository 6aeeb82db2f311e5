/*
 * Maps the summary UI state flow to the open-tutorial flag, starting a fresh collection of the
 * state flow for every collector.
 */
package tracker.summary.observers

import app.tracker.filter.TrackerSummaryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TutorialPromptFlow(private val flow: StateFlow<TrackerSummaryUiState>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TutorialPromptMapCollector(collector))
    }
}
