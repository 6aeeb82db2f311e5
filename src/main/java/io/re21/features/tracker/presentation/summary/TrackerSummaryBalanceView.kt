/*
 * Shows how income and expense balance out. The binding is created in the property initializer, so
 * it exists before any call. bindSummary then takes the larger of total expense and total income
 * as the target and pushes target, income, expense and net into the layout's binding variables.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import io.re21.R
import app.databinding.GoalAmountBinding
import app.tracker.filter.TrackerSummaryUiState

class TrackerSummaryBalanceView constructor(
    context: Context,
    attributes: AttributeSet?
) : FrameLayout(context, attributes) {

    val binding: GoalAmountBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.tracker_summary_balance_view,
        this,
        true
    )

    fun bindSummary(data: TrackerSummaryUiState.BalanceSummaryUiState) {
        // Ties go to income. With expense 300 and income 300 the comparison is false, so the
        // target is 300 taken from totalIncome. With expense 500 and income 300 the target is 500.
        val target = when (data.totalExpense > data.totalIncome) {
            true -> {
                data.totalExpense
            }

            false -> {
                data.totalIncome
            }
        }
        binding.apply {
            setTargetAmount(target)
            setCurrentAmount(data.totalIncome)
            setRemainingAmount(data.totalExpense)
            setSavedAmount(data.net)
        }
    }

}
