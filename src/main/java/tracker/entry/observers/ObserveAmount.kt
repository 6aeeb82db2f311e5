/*
 * Keeps the amount input in step with the view model: each UI state is reduced to its amount, and
 * repeats are dropped before the input is written. StateFlow never completes, so invoke suspends
 * until its coroutine is cancelled.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal object ObserveAmount {
    suspend operator fun invoke(fragment: TrackerEntryFragment): Unit = with(fragment) {
        // Equality here is BigDecimal.equals, which counts scale, so 1.0 followed by 1.00 still
        // rewrites the input; null passes through like any other value.
        viewModel.uiState
            .amount()
            .distinctUntilChanged()
            .collect { updateAmount(it) }
    }

    private fun TrackerEntryFragment.updateAmount(amount: BigDecimal?) {
        binding.amountInput.value = amount
    }

    // Maps every UI state to its amount.
    private fun StateFlow<TrackerEntryUiState>.amount() =
        object : Flow<BigDecimal?> {
            override suspend fun collect(collector: FlowCollector<BigDecimal?>) {
                this@amount.collect(object : FlowCollector<TrackerEntryUiState> {
                    override suspend fun emit(value: TrackerEntryUiState) {
                        collector.emit(value.amount)
                    }
                })
            }
        }
}
