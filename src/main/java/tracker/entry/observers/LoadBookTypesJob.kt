/*
 * Collects book-type lists from transactionRepository and copies each successful, non-null list
 * into state through bookTypeMapper. Responses that fail or carry null data change nothing.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel
import kotlinx.coroutines.flow.update
import app.tracker.model.TransactionBook
import io.re21.vo.Resource

internal suspend fun TrackerEntryViewModel.loadBookTypes() {
  transactionRepository(Unit)
    .collect { response ->
      response as Resource<List<TransactionBook>>
      if (response.isSuccess) {
        response.data?.let { bookTypeList ->
          stateFlow.update {
            it.copy(bookTypes = bookTypeList.map { bookType -> bookTypeMapper.map(bookType) })
          }

          // Preselect the first book type when none is chosen yet
          if (uiState.value.bookType == null) {
            // With an empty list, firstOrNull yields null, so bookType stays unset until a later
            // emission.
            stateFlow.update { it.copy(bookType = bookTypeList.firstOrNull()?.let { bookTypeEntity -> bookTypeMapper.map(bookTypeEntity) }) }
          }
        }
      }
    }
}
