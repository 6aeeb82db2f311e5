/*
 * Suspends for as long as uiState keeps emitting, so it must run in its own coroutine.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// Clears the selected category whenever the transaction type changes.
suspend fun watchTransactionTypeChanged(viewModel: TrackerEntryViewModel) {
    // distinctUntilChanged always passes the first value, so the category is also cleared once
    // when collection starts.
    viewModel.uiState
        .map { it.transactionType }
        .distinctUntilChanged()
        .collectLatest {
            viewModel._uiState.update {
                it.copy(category = null)
            }
        }
}
