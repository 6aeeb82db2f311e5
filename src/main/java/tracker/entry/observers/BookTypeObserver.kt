/*
 * Keeps the book type selector in step with the view model: each state's book type is taken,
 * repeated values are dropped, and the collector writes a value to the selector only when it
 * differs from the current selection.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import io.re21.features.tracker.presentation.model.UiTransactionBookType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class BookTypeObserver(private val fragment: TrackerEntryFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .map { it.bookType }
            .distinctUntilChanged()
            .collect(BookTypeCollector(fragment))
    }

}

class BookTypeCollector(private val fragment: TrackerEntryFragment) : FlowCollector<UiTransactionBookType?> {
    override suspend fun emit(value: UiTransactionBookType?) {
        // Because the value is nullable, a null state clears a selector that still holds a choice.
        if (value != fragment.binding.bookTypeSelector.selection) {
            fragment.binding.bookTypeSelector.selection = value
        }
    }
}
