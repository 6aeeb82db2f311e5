/*
 * Renders each expense detail state into the fragment's detail view: it sets the category group,
 * rebuilds one row per category, submits the transactions to the list adapter and scrolls back to
 * the top-left.
 */
package tracker.summary.observers

import android.view.LayoutInflater
import app.databinding.TransactionCategoryBinding4
import app.tracker.filter.TrackerSummaryUiState
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.FlowCollector
import app.util.orZero

class ExpenseDetailRenderCollector(private val fragment: TrackerSummaryFragment) :
    FlowCollector<TrackerSummaryUiState.ExpenseSummaryDetailUiState> {
    override suspend fun emit(value: TrackerSummaryUiState.ExpenseSummaryDetailUiState) {
        fragment.binding4.expenseDetailView.renderBy(value)
    }

    private fun TrackerSummaryExpenseDetailView.renderBy(detailState: TrackerSummaryUiState.ExpenseSummaryDetailUiState) {
        binding.category = detailState.categoryGroup
        // Rows are rebuilt from scratch on every state, so old rows are cleared before new ones
        // are added.
        binding.categoryContainer.removeAllViews()

        // An empty list gives null here, but then no rows are made and the value goes unused.
        val totalIncome = detailState.summariesByCategory.maxByOrNull { it.subtotal }?.subtotal.orZero()

        // create category layout
        detailState.summariesByCategory.forEach {
            val categoryDetailBinding = TransactionCategoryBinding4.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            categoryDetailBinding.category = it.category
            // largest category subtotal, shared by every row
            categoryDetailBinding.expense = totalIncome
            categoryDetailBinding.income = it.subtotal

            binding.categoryContainer.addView(categoryDetailBinding.root)
        }

        adapter.submitTransactions(detailState.transactions)

        with(binding.scrollView) {
            // Scrolls by minus the current offset to land at the origin; at scrollY 240 this
            // scrolls by -240 to reach 0.
            smoothScrollBy(0 - scrollX, 0 - scrollY)
        }
    }
}
