/*
 * Fetches one transaction by id through userRepository. On success with non-null data, it fills
 * the entry state with that transaction's fields for editing.
 */
package tracker.entry.observers

import app.tracker.flows.SyncTransactionsUseCase.SyncTransactionsParams
import app.tracker.model.Transaction
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel
import kotlinx.coroutines.flow.update

internal suspend fun TrackerEntryViewModel.setupEditMode(transactionId: String) {
  userRepository(SyncTransactionsParams(transactionId)).also {
    if (it.isSuccess) {
      (it.data as Transaction?)?.let { txn ->
        stateFlow.update { state -> state.copy(transactionType = txn.type) }
        // The date keeps only its local date part. A null image becomes an empty list rather than
        // a list holding null.
        stateFlow.update { state ->
          state.copy(
            amount = txn.amount,
            date = txn.date.toLocalDate(),
            category = (txn.category),
            bookType = (bookTypeMapper.map(txn.book)),
            note = txn.note,
            images = txn.image?.let { img -> listOf(img) } ?: emptyList()
          )
        }
      }
    }
  }
}
