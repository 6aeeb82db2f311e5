/*
 * Abstract binding that holds one financial-analysis summary view and two public slots, a summary
 * UI state and a click listener. It declares no setters and tells the base class to track no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.presentation.summary.TrackerFinancialAnalysisSummaryView;

import app.tracker.filter.TrackerSummaryUiState;

public abstract class TrackerFinancialSummaryBinding extends ViewDataBinding {

  public final TrackerFinancialAnalysisSummaryView summaryView;

  public TrackerSummaryUiState.FinancialAnalysisSummaryUiState summaryListener;

  public View.OnClickListener clickListener;

  public TrackerFinancialSummaryBinding(Object _bindingComponent, View _root,
      TrackerFinancialAnalysisSummaryView summaryView) {
    // 0 observable fields, so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.summaryView = summaryView;
  }
}
