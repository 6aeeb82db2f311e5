/*
 * Loads transactions for one filter into the list view model's state: load collects the repository
 * flow for that filter, and each emitted Resource is mapped through the view model's transaction
 * mapper into a new TransactionListUiState.
 */
package app.tracker.transactions

import app.tracker.flows.TransactionsUseCase
import app.tracker.model.Transaction
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.presentation.list.TransactionListViewModel
import io.re21.vo.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TransactionsLoader(
    private val viewModel: TransactionListViewModel,
    private val filter: TrackerFilter,
) {

    suspend fun load() {
        viewModel.listRepository(TransactionsUseCase.TransactionsParam(filter))
            .collect(TransactionsStateUpdater(viewModel))
    }

    private class TransactionsStateUpdater(
        private val viewModel: TransactionListViewModel,
    ) : FlowCollector<Resource<List<Transaction>>> {

        override suspend fun emit(value: Resource<List<Transaction>>) {
            // Null data yields an empty list, so the state then shows no transactions.
            val transactions = value.data.orEmpty()

            viewModel.stateFlow.update {
                // The old state is ignored; every emission replaces it whole.
                TransactionListUiState(transactions.map(viewModel.transactionMapper::map))
            }
        }

    }

}
