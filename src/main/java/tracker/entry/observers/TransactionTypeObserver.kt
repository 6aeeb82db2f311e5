/*
 * Mirrors the state's transaction type onto the two-button toggle. Each state's type is taken and
 * repeats are dropped. The collector logs the value, maps it to the income or expense button id,
 * and checks that button only if the toggle is not already on it.
 */
package tracker.entry.observers

import io.re21.R
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

class TransactionTypeObserver(private val fragment: TrackerEntryFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .map { it.transactionType }
            .distinctUntilChanged()
            .collect(TransactionTypeCollector(fragment))
    }

}

class TransactionTypeCollector(private val fragment: TrackerEntryFragment) : FlowCollector<TransactionType> {
    override suspend fun emit(value: TransactionType) {
        Timber.d("ButtonGroup collected: $value")
        // Every type other than Income selects the expense button.
        val buttonId = if (value == TransactionType.Income) {
            R.id.income_button
        } else {
            R.id.expense_button
        }
        // Skipping the call when the ids match leaves an already checked button untouched.
        if (buttonId != fragment.binding.transactionTypeToggle.checkedButtonId) {
            fragment.binding.transactionTypeToggle.check(buttonId)
        }
    }
}
