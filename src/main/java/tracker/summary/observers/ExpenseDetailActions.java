/*
 * Responds to the expense detail view. A header tap asks the view model to show the date picker,
 * and a transaction tap opens the tracker entry screen in edit mode for that transaction.
 * Navigation goes through the fragment's NavController, so the fragment must be hosted in a
 * navigation graph when a click arrives.
 */
package tracker.summary.observers;

import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.features.tracker.presentation.model.UiTransactionEditArg;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;

import app.expensetracker.planner.ExpenseTrackerPlannerToTrackerEntryAction;
import app.tracker.filter.FilterAction;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseDetailActions implements TrackerSummaryExpenseDetailView.ExpenseDetailListener {
    public final TrackerSummaryFragment fragment;

    public ExpenseDetailActions(TrackerSummaryFragment trackerSummaryFragment) {
        this.fragment = trackerSummaryFragment;
    }

    @Override
    public final void onHeaderClick() {
        fragment.getViewModel().onAction(FilterAction.ShowDatePicker.INSTANCE);
    }

    @Override
    public final void onTransactionClick(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        // The title is resolved from resources on each tap, so it follows the current locale.
        String title = fragment.getResources().getString(R.string.nav_title_expense_tracker_edit);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…tle_expense_tracker_edit)");
        // Only the transaction id is passed on, wrapped in the edit argument, together with the
        // localized edit title.
        navController.navigate(new ExpenseTrackerPlannerToTrackerEntryAction(title, new UiTransactionEditArg(uiTransaction.getId())));
    }
}
