/*
 * Wraps the tracker summary's empty-state layout and hands a caller's EmptyViewListener to the
 * binding's emptyState variable. The listener lives only in the binding, so calling the setter
 * again replaces the previous one.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import io.re21.R
import app.databinding.TrackerEmptyBinding

class TrackerSummaryEmptyView constructor(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {

    val binding = DataBindingUtil.inflate<TrackerEmptyBinding>(
        LayoutInflater.from(context),
        R.layout.tracker_summary_empty_view,
        this,
        true
    )

    fun setEmptySummaryClickListener(listener: EmptyViewListener) {
        binding.emptyState = listener
    }

    /**
     * Holds the two callbacks a host supplies for the empty state. The fragment passes an
     * EmptyViewActions built around itself.
     */
    interface EmptyViewListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
