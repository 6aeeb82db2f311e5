/*
 * Mirrors the summary view model's filter label into the fragment's summary label: observe maps
 * each UI state to its filter label and collects the result with a private collector that sets the
 * label text.
 */
package app.tracker.transactions

import androidx.fragment.app.c1_2
import app.text.Summary
import flowutil.FlowOperators
import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class SummaryObserver(private val fragment: TrackerTransactionListFragment) {

    suspend fun observe() {
        FlowOperators.wrap(
            fragment.summaryViewModel
                .uiState
                .map { it.filterLabel },
        )
            .collect(SummaryCollector(fragment))
    }

    private class SummaryCollector(
        private val fragment: TrackerTransactionListFragment,
    ) : FlowCollector<Summary> {

        override suspend fun emit(value: Summary) {
            // requireContext throws if the fragment is not attached when a value arrives.
            fragment.binding.summaryLabel.setText(c1_2.c(value, fragment.requireContext()))
        }

    }

}
