/*
 * Saves the entry state through categoryRepository. Only on SUCCESS does it sync the tracker and
 * then reset the view model.
 */
package tracker.entry.observers

import app.tracker.flows.TrackerEntryUseCase
import app.util.orZero
import app.util.toOffsetDateTime
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel
import io.re21.vo.Status

internal suspend fun TrackerEntryViewModel.saveTransaction(state: TrackerEntryUiState) {
  // Throws if category or bookType is null, so both must be set first. A null amount is sent as
  // zero, and only the first image goes.
  categoryRepository(
    TrackerEntryUseCase.Params(
      state.transactionId,
      state.transactionType,
      state.amount.orZero(),
      state.date.toOffsetDateTime(),
      state.category!!,
      state.bookType!!.toEntity(),
      state.note,
      state.images.getOrNull(0)
    )
  ).also {
    if (it.status == Status.SUCCESS) {
      tasks.syncTracker()
      TrackerEntryViewModel.resetState(this)
    }
  }
}
