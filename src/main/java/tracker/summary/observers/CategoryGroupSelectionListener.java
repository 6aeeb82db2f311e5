/*
 * Turns a tap on a category group in the expense summary into a filter-by-group action on the
 * summary fragment's view model. The listener holds only the fragment and fetches the view model
 * again on every click.
 */
package tracker.summary.observers;

import app.tracker.filter.FilterAction;

import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryGroupSelectionListener implements TrackerSummaryExpenseView.ExpenseSummaryListener {
    public final TrackerSummaryFragment fragment;

    public CategoryGroupSelectionListener(TrackerSummaryFragment trackerSummaryFragment) {
        this.fragment = trackerSummaryFragment;
    }

    @Override
    public final void onCategoryGroupClick(TransactionCategoryGroup transactionCategoryGroup) {
        // A null group fails here, before any action reaches the view model.
        Intrinsics.checkNotNullParameter(transactionCategoryGroup, "categoryGroup");
        fragment.getViewModel().onAction(new FilterAction.FilterByCategoryGroup(transactionCategoryGroup));
    }
}
