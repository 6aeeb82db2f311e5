/*
 * Hosts the financial analysis summary layout inside a frame and exposes its generated binding, so
 * callers set the layout's values directly; the view has no logic of its own.
 */
package io.re21.features.tracker.presentation.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import io.re21.R
import app.databinding.ThreeTextViewsBinding

class TrackerFinancialAnalysisSummaryView constructor(
    context: Context,
    attributes: AttributeSet?
) : FrameLayout(context, attributes) {

    /**
     * With attachToRoot set to true, the inflated layout becomes this frame's only child while the
     * constructor runs.
     */
    val binding: ThreeTextViewsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.tracker_financial_analysis_summary_view,
        this,
        true
    )

}
