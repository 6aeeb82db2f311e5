/*
 * Holds one balance summary view, plus fields for a balance summary state and a click listener
 * that subclasses set; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.presentation.summary.TrackerSummaryBalanceView;
import app.tracker.filter.TrackerSummaryUiState;

public abstract class TrackerSummaryBalanceBinding extends ViewDataBinding {

    public TrackerSummaryUiState.BalanceSummaryUiState mBalanceListener;
    public View.OnClickListener mClickListener;
    public final TrackerSummaryBalanceView balanceView;

    public TrackerSummaryBalanceBinding(Object obj, View view, TrackerSummaryBalanceView trackerSummaryBalanceView) {
        super(obj, view, 0);
        this.balanceView = trackerSummaryBalanceView;
    }
}
