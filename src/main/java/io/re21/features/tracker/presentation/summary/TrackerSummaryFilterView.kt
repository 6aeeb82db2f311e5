/*
 * Wraps the summary filter bar. It inflates the layout and passes a host's FilterListener into the
 * binding, which declares one callback per filter action. At construction it reads one boolean
 * styleable attribute into the binding's selected variable.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import io.re21.R
import app.databinding.TrackerSummaryFilterBinding

class TrackerSummaryFilterView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: TrackerSummaryFilterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.tracker_summary_filter_view,
        this,
        true
    )

    interface FilterListener {
        fun onAllFilterClick()

        fun onTypeFilterClick()
        fun onCategoryFilterClick()
        fun onAccountFilterClick()
        fun onDateFilterClick()
        fun onSortFilterClick()
        fun onSearchFilterClick()
    }

    fun setOnSummaryFilterClickListener(listener: FilterListener) {
        binding.summaryFilterView = listener
    }

    /**
     * This block must follow the binding initializer. Initializers and init blocks run in source
     * order, so binding would still be unset here if this block came first.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TrackerSummaryFilterView,
            0,
            0
        ).apply {
            // Reads index 0 of the TrackerSummaryFilterView styleable, which defaults to true when
            // the XML omits it. recycle releases the TypedArray, so it must come after the read.
            setSupportFilterByType(getBoolean(0, true))
            recycle()
        }
    }

    private fun setSupportFilterByType(shouldSupport: Boolean) {
        binding.selected = shouldSupport
    }

}
