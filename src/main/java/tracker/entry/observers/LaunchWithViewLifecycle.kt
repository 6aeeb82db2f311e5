/*
 * Runs the entry screen's collectors while the owner's view lifecycle is at least minState,
 * cancelling them when it drops below and starting them again when it returns. Each launch starts
 * its own child coroutine, so one collector that never completes does not hold up the others. Two
 * collectors are written out here: one turns the shared summary filter type into an
 * InitTransactionType action, and the other shows the category error on the input layout.
 */
package tracker.entry.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

suspend fun launchWithViewLifecycle(
    owner: Fragment,
    minState: Lifecycle.State,
    fragment: TrackerEntryFragment
) {
    // Reading viewLifecycleOwner needs the fragment view to exist, and repeatOnLifecycle keeps the
    // caller suspended until that lifecycle is destroyed.
    owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        launch {
            // Only a change of filter type is dispatched, and any type other than Income becomes
            // Expense.
            fragment.navGraphViewModel.summaryUiState
                .map { it.currentFilter.type }
                .distinctUntilChanged()
                .collect { type -> fragment.viewModel.handleEvent(TrackerEntryAction.InitTransactionType(
                    if (type == TrackerFilter.FilterType.Income)
                        TransactionType.Income
                    else
                        TransactionType.Expense
                )) }
        }

        launch { fragment.transactionTypeObserver() }

        launch { fragment.observeTransactionBooks() }

        launch { fragment.observeCount() }

        launch { fragment.observeAmount() }

        launch { fragment.observeDate() }

        launch { fragment.startIconCollector() }

        launch { fragment.noteTextCollector() }

        launch { fragment.amountCollector() }

        launch {
            // distinctUntilChanged stops other uiState updates from setting the same error again.
            fragment.viewModel.uiState
                .map { it.categoryError }
                .distinctUntilChanged()
                .collect { summary ->
                    fragment.binding.categoryInputLayout.setSummaryError(summary)
                }
        }

        launch { fragment.filterNavigationObserver() }

        launch { fragment.bookTypeObserver() }

        launch { fragment.imagesObserver() }
    }
}
