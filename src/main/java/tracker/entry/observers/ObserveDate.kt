/*
 * Keeps the date input in step with the view model: each UI state is reduced to its date, equal
 * dates in a row are dropped, and each new date is set on the input. StateFlow never completes, so
 * invoke suspends until its coroutine is cancelled.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal object ObserveDate {
    suspend operator fun invoke(fragment: TrackerEntryFragment): Unit = with(fragment) {
        // States that differ only in other fields keep the same date, so only a real date change
        // reaches the input.
        viewModel.uiState
            .date()
            .distinctUntilChanged()
            .collect { updateDate(it) }
    }

    private fun TrackerEntryFragment.updateDate(date: LocalDate) {
        binding.dateInput.date = date
    }

    // Maps every UI state to its date.
    private fun StateFlow<TrackerEntryUiState>.date() =
        object : Flow<LocalDate> {
            override suspend fun collect(collector: FlowCollector<LocalDate>) {
                this@date.collect(object : FlowCollector<TrackerEntryUiState> {
                    override suspend fun emit(value: TrackerEntryUiState) {
                        collector.emit(value.date)
                    }
                })
            }
        }
}
