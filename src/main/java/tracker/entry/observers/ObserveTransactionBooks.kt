/*
 * Keeps the book type selector's items in step with the view model: each UI state is reduced to
 * its list of book types, repeats are dropped, and each new list replaces the selector's items.
 * StateFlow never completes, so invoke suspends until its coroutine is cancelled.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import io.re21.features.tracker.presentation.model.UiTransactionBookType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal object ObserveTransactionBooks {
    /**
     * List equality compares element by element, so a newly built list whose elements equal the
     * previous ones is dropped and setItems is not called.
     */
    suspend operator fun invoke(fragment: TrackerEntryFragment): Unit = with(fragment) {
        viewModel.uiState
            .uiBookTypes()
            .distinctUntilChanged()
            .collect { updateWithBookTypeList(it) }
    }

    private fun TrackerEntryFragment.updateWithBookTypeList(bookTypes: List<UiTransactionBookType>) {
        binding.bookTypeSelector.setItems(bookTypes)
    }

    // Maps every UI state to its list of book types.
    private fun StateFlow<TrackerEntryUiState>.uiBookTypes() =
        object : Flow<List<UiTransactionBookType>> {
            override suspend fun collect(collector: FlowCollector<List<UiTransactionBookType>>) {
                // Each emit runs in the collecting coroutine, so the next state is not read until
                // the selector has been updated, and the StateFlow keeps only the latest state
                // meanwhile.
                this@uiBookTypes.collect(object : FlowCollector<TrackerEntryUiState> {
                    override suspend fun emit(value: TrackerEntryUiState) {
                        collector.emit(value.bookTypes)
                    }
                })
            }
        }
}
