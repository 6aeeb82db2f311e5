/*
 * Turns a tap on an income category into a filter-by-category action on the summary fragment's
 * view model. The view model is looked up at click time rather than stored.
 */
package tracker.summary.observers;

import app.tracker.filter.FilterAction;
import app.tracker.model.TransactionCategory;

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeView;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectionListener implements TrackerSummaryIncomeView.IncomeSummaryClickListener {
    public final TrackerSummaryFragment fragment;

    public CategorySelectionListener(TrackerSummaryFragment trackerSummaryFragment) {
        this.fragment = trackerSummaryFragment;
    }

    @Override
    public final void onItemClick(TransactionCategory transactionCategory) {
        // A null category fails here, so no action with a missing category is dispatched.
        Intrinsics.checkNotNullParameter(transactionCategory, "category");
        fragment.getViewModel().onAction(new FilterAction.FilterByCategory(transactionCategory));
    }
}
