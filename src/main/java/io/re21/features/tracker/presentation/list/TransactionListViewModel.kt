/*
 * Holds the transaction list screen's state as a StateFlow that starts from
 * TransactionListUiState.EMPTY, with the use case and mapper public to code outside the class.
 */
package io.re21.features.tracker.presentation.list

import androidx.lifecycle.ViewModel
import io.re21.features.tracker.presentation.model.mappers.UiTransactionMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.tracker.flows.TransactionsUseCase
import app.tracker.transactions.TransactionListUiState

class TransactionListViewModel(
    val listRepository: TransactionsUseCase,
    val transactionMapper: UiTransactionMapper,
) : ViewModel() {
  /**
   * Public and mutable, so code outside the class writes the list state here; uiState is its
   * read-only view.
   */
  val stateFlow: MutableStateFlow<TransactionListUiState> =
      MutableStateFlow(TransactionListUiState.EMPTY)
  val uiState: StateFlow<TransactionListUiState> = stateFlow.asStateFlow()

}
