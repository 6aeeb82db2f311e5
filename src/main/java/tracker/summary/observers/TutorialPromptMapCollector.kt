/*
 * Forwards each state's openTrackerTutorial flag to the wrapped collector and nothing else.
 */
package tracker.summary.observers

import app.tracker.filter.TrackerSummaryUiState
import kotlinx.coroutines.flow.FlowCollector

class TutorialPromptMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<TrackerSummaryUiState> {
    override suspend fun emit(value: TrackerSummaryUiState) {
        collector.emit(value.openTrackerTutorial)
    }
}
