package io.re21.features.tracker.presentation.list

import androidx.lifecycle.ViewModel
import io.re21.features.tracker.presentation.model.mappers.UiTransactionMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.tracker.flows.TransactionsUseCase

/**
 * Exposes the list state, which starts out EMPTY. Nothing here writes to it, so it only changes if
 * the state is updated elsewhere.
 */
class TransactionListViewModel(
    private val listRepository: TransactionsUseCase,
    private val transactionMapper: UiTransactionMapper,
) : ViewModel() {
  private val _uiState: MutableStateFlow<TransactionListUiState> =
      MutableStateFlow(TransactionListUiState.EMPTY)
  val uiState: StateFlow<TransactionListUiState> = _uiState.asStateFlow()

}
