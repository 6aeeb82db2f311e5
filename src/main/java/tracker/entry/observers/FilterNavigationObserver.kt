/*
 * Handles dismissal of the entry screen. The dismissed flag is read from each state and repeated
 * values are dropped. On a true value, the collector resets the shared filter to match the entry's
 * type, navigates up and then reports the dismissal back to the view model. A false value does
 * nothing.
 */
package tracker.entry.observers

import androidx.navigation.fragment.findNavController
import app.tracker.filter.FilterAction
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class FilterNavigationObserver(private val fragment: TrackerEntryFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .map { it.dismissed }
            .distinctUntilChanged()
            .collect(FilterNavigationCollector(fragment))
    }
}

class FilterNavigationCollector(private val fragment: TrackerEntryFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Open the summary filtered by the type of the entry that was just closed
            val type = if (fragment.viewModel.state.value.transactionType == TransactionType.Income)
                TrackerFilter.FilterType.Income else TrackerFilter.FilterType.Expense
            // Any transaction type other than Income maps to the Expense filter. The type is read
            // from the view model's current state at this moment, not from the collected flag.
            fragment.navGraphViewModel.onAction(FilterAction.ResetFilter(type))
            fragment.findNavController().navigateUp()
            fragment.viewModel.handleEvent(TrackerEntryAction.DismissRequested.instance)
        }
    }
}
