/*
 * Keeps formattedAmount in step with amount. Each distinct amount is formatted with US digit
 * grouping, and the state is written only when the new text differs from the stored one.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import logging.Logger
import java.text.NumberFormat
import java.util.Locale

internal suspend fun TrackerEntryViewModel.watchAmountChanged() {
  // distinctUntilChanged drops repeated amounts, so edits to other fields do not trigger
  // reformatting.
  uiState
    .map { it.amount }
    .distinctUntilChanged()
    .collect { amount ->
      // log current state which should be decimal
      Logger.log("formatAmount: param: $amount")
      // A null amount, or an exception while formatting, yields an empty string. For example,
      // 1234.5 formats as "1,234.5".
      val formatted = if (amount != null) {
        try {
          NumberFormat.getInstance(Locale.US).format(amount)
        } catch (e: Exception) {
          ""
        }
      } else {
        ""
      }
      Logger.log("formatAmount: $amount : $formatted")

      if (formatted != uiState.value.formattedAmount) {
        // lastly, we update the state
        Logger.log("formatAmount update: $amount : $formatted")
        stateFlow.update { it.copy(formattedAmount = formatted) }
      }
    }
}
