/*
 * The tracker summary's observers reach the summary screen's views, its detail panels, the filter
 * and empty bindings and a few context and navigation helpers only through these names. A change
 * to a layout id or a view method touches only this file, not the observers.
 */
package tracker.summary.observers

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractTrackerSummaryBinding
import app.databinding.TrackerEmptyBinding
import app.databinding.TrackerExpenseDetailBinding
import app.databinding.TrackerSummaryFilterBinding
import app.databinding.TrackerSummaryIncomeDetailBinding
import app.text.Summary
import app.tracker.filter.TrackerSummaryUiState
import app.tracker.model.TransactionCategory
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import io.re21.features.tracker.presentation.summary.TrackerSummaryBalanceView
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseView
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeView

// The summary's observers read the screen's views, the panels' binding variables and a few helpers
// under these names; each one is the member the bindings and views hold under another name.

internal val AbstractTrackerSummaryBinding.incomeSummaryView get() = incomeView
internal val AbstractTrackerSummaryBinding.expenseSummaryView get() = expenseView
internal val AbstractTrackerSummaryBinding.balanceSummaryView get() = balanceView
internal val AbstractTrackerSummaryBinding.expenseSummaryDetailView get() = expenseDetailView
internal val AbstractTrackerSummaryBinding.incomeSummaryDetailView get() = incomeDetailView
/**
 * Observers use the help button as the control that opens the details.
 */
internal val AbstractTrackerSummaryBinding.showDetailsButton get() = helpButton
internal val AbstractTrackerSummaryBinding.addNewTransactionButton get() = addButton

/**
 * Each panel view takes only its own slice of the summary state. The balance view's method is
 * bindSummary, not bindData.
 */
internal fun TrackerSummaryIncomeView.render(data: TrackerSummaryUiState.IncomeSummaryUiState) = bindData(data)
internal fun TrackerSummaryExpenseView.render(data: TrackerSummaryUiState.ExpenseSummaryUiState) = bindData(data)
internal fun TrackerSummaryBalanceView.render(data: TrackerSummaryUiState.BalanceSummaryUiState) = bindSummary(data)

internal fun TrackerSummaryFilterBinding.setType(type: TrackerFilter.FilterType) = setFilterType(type)
internal fun TrackerSummaryFilterBinding.setDate(date: TrackerFilter.DateFilter) = setFilter(date)
internal fun TrackerEmptyBinding.setDate(date: TrackerFilter.DateFilter) = setFilter(date)
internal fun TrackerEmptyBinding.setMessage(message: String) = setText(message)
/**
 * The income detail binding's variable is named viewModel but holds the selected category, which
 * may be null.
 */
internal fun TrackerSummaryIncomeDetailBinding.setCategory(category: TransactionCategory?) = setViewModel(category)

/**
 * Getter and setter go to the same binding variable, so a group set here reads back unchanged.
 */
internal var TrackerExpenseDetailBinding.category: TransactionCategoryGroup?
    get() = categoryGroup
    set(value) = setCategoryGroup(value)
internal val TrackerExpenseDetailBinding.categoryContainer get() = container
internal val TrackerExpenseDetailBinding.scrollView get() = transactionListScroll

/** The type's name as the empty message words it, for example "expense". */
internal fun TrackerFilter.FilterType.displayString(): Summary = Summary.Text(name.lowercase())
/**
 * Turns any Summary into shown text with the given context, so displayString's result can feed
 * setMessage.
 */
internal fun Summary.resolve(context: Context): String = asString(context)

/**
 * Navigates by an action id through the fragment's NavController. findNavController throws when
 * the fragment is not hosted in a NavHostFragment.
 */
internal fun Fragment.navigateTo(actionId: Int) = findNavController().navigate(actionId)
