/*
 * Draws the expense breakdown as a donut chart with up to four labelled segments. bindData clears
 * the four segment containers and inflates a fresh set of left and right label items. It binds the
 * first four category-group summaries into those items, then maps every summary to a DonutSection
 * coloured by its group and sets the chart's cap from the total. Label clicks read the listener at
 * click time, so it can be set before or after bindData.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.futured.donut.DonutSection
import io.re21.R
import app.databinding.DonutChartBinding
import app.databinding.PriceItemBinding
import app.databinding.ProductPriceBinding
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import numbers.toChartAmount
import app.tracker.filter.TrackerSummaryUiState

class TrackerSummaryExpenseView constructor(
    context: Context,
    attributes: AttributeSet?
) : FrameLayout(context, attributes) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding = DataBindingUtil.inflate<DonutChartBinding>(
        LayoutInflater.from(context),
        R.layout.tracker_summary_expense_view,
        this,
        true
    )

    /**
     * This stays null until set; clicks that arrive earlier are dropped by the safe call.
     */
    private var expenseSummaryClickListener: ExpenseSummaryListener? = null

    interface ExpenseSummaryListener {
        fun onCategoryGroupClick(categoryGroup: TransactionCategoryGroup)
    }

    /**
     * There are two overloads because the left and right item layouts generate different binding
     * classes. Each one reads the group bound into its item when clicked and returns quietly if
     * none is bound.
     */
    private fun setLabelItemClickListener(binding: ProductPriceBinding) {
        binding.root.setOnClickListener {
            val item = binding.categoryGroup ?: return@setOnClickListener
            expenseSummaryClickListener?.onCategoryGroupClick(item.categoryGroup)
        }
    }

    private fun setLabelItemClickListener(binding: PriceItemBinding) {
        binding.root.setOnClickListener {
            val item = binding.categoryGroup ?: return@setOnClickListener
            expenseSummaryClickListener?.onCategoryGroupClick(item.categoryGroup)
        }
    }

    fun setOnExpenseSummaryClickListener(listener: ExpenseSummaryListener) {
        this.expenseSummaryClickListener = listener
    }

    fun bindData(data: TrackerSummaryUiState.ExpenseSummaryUiState) {
        val summaries = data.summariesByCategoryGroup
        // The containers are cleared on every call, so a rebind with fewer groups leaves no stale
        // labels. With an empty list all four stay empty.
        val segmentTextViews = listOf(binding.segmentOne, binding.segmentTwo, binding.segmentThree, binding.segmentFour)
            .onEach { it.removeAllViews() }

        if (summaries.isNotEmpty()) {
            // A new set of items is inflated on each call. attachToRoot is false because the views
            // go into the segment containers, not this frame. Index i feeds segment i, so segments
            // one and three get the left layout and segments two and four get the right.
            val bindings = listOf(
                DataBindingUtil.inflate<ProductPriceBinding>(
                    LayoutInflater.from(context),
                    R.layout.tracker_summary_category_group_item_left,
                    this,
                    false
                ).also { setLabelItemClickListener(it) },
                DataBindingUtil.inflate<PriceItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.tracker_summary_category_group_item_right,
                    this,
                    false
                ).also { setLabelItemClickListener(it) },
                DataBindingUtil.inflate<ProductPriceBinding>(
                    LayoutInflater.from(context),
                    R.layout.tracker_summary_category_group_item_left,
                    this,
                    false
                ).also { setLabelItemClickListener(it) },
                DataBindingUtil.inflate<PriceItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.tracker_summary_category_group_item_right,
                    this,
                    false
                ).also { setLabelItemClickListener(it) }
            )

            // Only the first four groups get a labelled segment
            for (index in 0 until if (summaries.size > 4) 4 else summaries.size) {
                // With six summaries the loop covers indexes 0 to 3. With two it covers 0 and 1,
                // and segments three and four stay empty.
                val binding = bindings[index]

                // 11 is the item layouts' binding variable for the category group summary
                binding.setVariable(11, summaries[index])

                segmentTextViews[index].apply {
                    removeAllViews()
                    addView(binding.root)
                }
            }
        }

        val summaryDetails = data.summariesByCategoryGroup
        val total = data.total

        // The chart maps every summary, not just the first four, so groups beyond the fourth
        // appear as sections with no label beside them.
        val chartSections = summaryDetails.map { item ->
            val label =
                item.categoryGroup.label.asString(context)
            val color = ContextCompat.getColor(context, item.categoryGroup.color)
            // Each section's amount is the subtotal passed through toChartAmount and then
            // converted to Float.
            DonutSection(
                name = label,
                color = color,
                amount = item.subtotal.toChartAmount().toFloat()
            )
        }

        binding.donutView.apply {
            // A null total gives a cap of 0f.
            cap = total?.toFloat() ?: 0f
            submitData(chartSections)
        }

        // The raw total, which may be null, also goes into the layout's total variable.
        binding.setTotal(data.total)
    }

}
