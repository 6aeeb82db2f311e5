/*
 * Feeds the transaction list view model's transactions into the fragment's adapter: observe maps
 * each UI state to its transaction list and collects it with a private collector that submits
 * every emitted list.
 */
package app.tracker.transactions

import flowutil.FlowOperators
import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment
import io.re21.features.tracker.presentation.model.UiTransaction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class TransactionListObserver(private val fragment: TrackerTransactionListFragment) {

    /**
     * Suspends while the wrapped flow is collected and returns only once it completes.
     */
    suspend fun observe() {
        FlowOperators.wrap(
            fragment.listViewModel
                .uiState
                .map { it.transactions },
        )
            .collect(TransactionsCollector(fragment))
    }

    private class TransactionsCollector(
        private val fragment: TrackerTransactionListFragment,
    ) : FlowCollector<List<UiTransaction>> {

        override suspend fun emit(value: List<UiTransaction>) {
            fragment.adapter.submitTransactions(value)
        }

    }

}
