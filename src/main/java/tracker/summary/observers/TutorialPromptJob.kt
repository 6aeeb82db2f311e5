/*
 * Runs the tutorial prompt pipeline for the fragment, ignoring repeated flag values so one true
 * causes one navigation attempt.
 */
package tracker.summary.observers

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.distinctUntilChanged

class TutorialPromptJob(private val fragment: TrackerSummaryFragment) {
    suspend fun observe() {
        TutorialPromptFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .collect(TutorialPromptCollector(fragment))
    }
}
