/*
 * Keeps the save button's label in step with the view model: each UI state is reduced to its
 * save-button string resource id, repeated ids are dropped, and each new id is passed to the
 * button. StateFlow never completes, so invoke suspends until its coroutine is cancelled.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal object ObserveCount {
    suspend operator fun invoke(fragment: TrackerEntryFragment): Unit = with(fragment) {
        viewModel.uiState
            .buttonText()
            .distinctUntilChanged()
            .collect { updateCount(it) }
    }

    /**
     * The parameter named count holds the resource id from saveButtonTextRes, not a number to
     * display.
     */
    private fun TrackerEntryFragment.updateCount(count: Int) {
        binding.saveButton.setText(count)
    }

    // Maps every UI state to the string resource of the save button.
    private fun StateFlow<TrackerEntryUiState>.buttonText() =
        object : Flow<Int> {
            override suspend fun collect(collector: FlowCollector<Int>) {
                this@buttonText.collect(object : FlowCollector<TrackerEntryUiState> {
                    override suspend fun emit(value: TrackerEntryUiState) {
                        collector.emit(value.saveButtonTextRes)
                    }
                })
            }
        }
}
