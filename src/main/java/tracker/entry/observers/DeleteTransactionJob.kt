/*
 * Deletes the edited transaction through accountRepository, using the id from the UI state. Only a
 * SUCCESS status asks for the tracker sync and resets the form, so after a failed call the form
 * stays open with its state intact.
 */
package tracker.entry.observers

import app.tracker.flows.SyncPendingTransactionsUseCase
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel
import io.re21.vo.Status

/**
 * Deletes the transaction being edited (the repository marks a synced one for deletion), asks for
 * a tracker sync and closes the form. A new, unsaved transaction has nothing to delete.
 */
internal suspend fun TrackerEntryViewModel.deleteEditedTransaction() {
  val transactionId = uiState.value.transactionId ?: return
  accountRepository(SyncPendingTransactionsUseCase.SyncPendingParams(transactionId)).also {
    if (it.status == Status.SUCCESS) {
      tasks.syncTracker()
      TrackerEntryViewModel.resetState(this)
    }
  }
}
