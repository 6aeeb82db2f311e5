/*
 * Backs the two buttons of the summary's empty state. The primary button clears the type filter
 * and the secondary one switches the summary to the previous calendar month; both send a filter
 * action to the fragment's view model.
 */
package tracker.summary.observers;

import app.tracker.filter.FilterAction;

import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel;
import io.re21.features.tracker.presentation.summary.TrackerSummaryEmptyView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;

import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewActions implements TrackerSummaryEmptyView.EmptyViewListener {
    public final TrackerSummaryFragment fragment;

    public EmptyViewActions(TrackerSummaryFragment trackerSummaryFragment) {
        this.fragment = trackerSummaryFragment;
    }

    @Override
    public final void onPrimaryAction() {
        fragment.getViewModel().onAction(FilterAction.ClearTypeFilter.INSTANCE);
    }

    @Override
    public final void onSecondaryAction() {
        TrackerSummaryNavGraphViewModel viewModel = fragment.getViewModel();
        // Uses the device clock and default zone. From any January the result is December of the
        // year before, because minusMonths rolls the year back.
        YearMonth previousMonth = YearMonth.now().minusMonths(1L);
        Intrinsics.checkNotNullExpressionValue(previousMonth, "now().minusMonths(1)");
        viewModel.onAction(new FilterAction.FilterByMonth(previousMonth));
    }
}
