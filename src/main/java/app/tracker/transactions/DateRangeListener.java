/*
 * Forwards the start and end of a range picked in a Material date range picker to the tracker
 * summary view model as one FilterByDateRange action. The listener is built with a fragment and a
 * variant. Variant 0 casts the fragment to the transaction list screen and reads its summary view
 * model; any other value casts it to the summary screen and reads its view model. Both paths
 * unpack the selection Pair the same way and send the action, so the fragment's class must match
 * the variant or the cast throws ClassCastException.
 */
package app.tracker.transactions;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.tracker.filter.FilterAction;

import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel;
import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.BaseFragment;

import androidx.core.util.Pair;

/**
 * Applies a date range picked in the date picker; {@code variant} 0 serves the transaction list,
 * any other value the summary screen.
 */
public final class DateRangeListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int variant;
    public final BaseFragment fragment;

    @Override
    public final void onPositiveButtonClick(Object selection) {
        switch (variant) {
            case 0:
                {
                    TrackerTransactionListFragment listFragment = (TrackerTransactionListFragment) fragment;
                    // The picker passes a Pair whose first and second are boxed Long millisecond
                    // values; each is read through Number and unboxed after a null check.
                    Pair range = (Pair) selection;
                    Intrinsics.checkNotNullParameter(listFragment, "this$0");
                    TrackerSummaryNavGraphViewModel model = listFragment.getSummaryViewModel();
                    Object first = range.first;
                    Intrinsics.checkNotNullExpressionValue(first, "it.first");
                    long start = ((Number) first).longValue();
                    Object second = range.second;
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    long end = ((Number) second).longValue();
                    // Start and end go into the action unchanged, without rounding to day
                    // boundaries or reordering.
                    model.onAction(new FilterAction.FilterByDateRange(start, end));
                    return;
                }
            default:
                {
                    // Any non-zero variant lands here, so a listener built with a wrong fragment
                    // fails at this cast.
                    TrackerSummaryFragment summaryFragment = (TrackerSummaryFragment) fragment;
                    Pair range = (Pair) selection;
                    TrackerSummaryFragment.Companion companion = TrackerSummaryFragment.Companion;
                    Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                    TrackerSummaryNavGraphViewModel model = summaryFragment.getViewModel();
                    Object first = range.first;
                    Intrinsics.checkNotNullExpressionValue(first, "it.first");
                    long start = ((Number) first).longValue();
                    Object second = range.second;
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    long end = ((Number) second).longValue();
                    model.onAction(new FilterAction.FilterByDateRange(start, end));
                    return;
                }
        }
    }

    /**
     * The variant is fixed at construction and picks both the cast and the view-model getter used
     * in onPositiveButtonClick.
     */
    public DateRangeListener(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
