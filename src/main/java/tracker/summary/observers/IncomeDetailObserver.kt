/*
 * Keeps the income detail view in step with the view model: whenever the state's income detail
 * changes by equality, it shows the new category and transactions and scrolls the content back to
 * its origin.
 */
package tracker.summary.observers

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class IncomeDetailObserver(private val fragment: TrackerSummaryFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .map { it.incomeSummaryDetail }
            .distinctUntilChanged()
            .collect { data ->
                fragment.binding.incomeSummaryDetailView.run {
                    binding.setCategory(data.category)
                    // After the adapter gets the new list, scrolling by the negated current
                    // offsets lands at (0, 0); with a scrollY of 240, for example, the view
                    // scrolls by -240.
                    adapter.submitTransactions(data.transactions)
                    // Scroll the detail content back to the top
                    binding.scrollView.smoothScrollBy(
                        0 - binding.scrollView.scrollX,
                        0 - binding.scrollView.scrollY,
                    )
                }
            }
    }
}
