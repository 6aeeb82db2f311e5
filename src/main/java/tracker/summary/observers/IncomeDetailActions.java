/*
 * Responds to the income detail view. A header tap sends a clear-date-filter action to the view
 * model, and a transaction tap opens the tracker entry screen in edit mode for that transaction.
 * Navigation uses the fragment's NavController, which requires the fragment to sit in a navigation
 * graph.
 */
package tracker.summary.observers;

import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.features.tracker.presentation.model.UiTransactionEditArg;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;

import app.expensetracker.planner.ExpenseTrackerPlannerToTrackerEntryAction;
import app.tracker.filter.FilterAction;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeDetailActions implements TrackerSummaryIncomeDetailView.IncomeDetailListener {
    public final TrackerSummaryFragment fragment;

    public IncomeDetailActions(TrackerSummaryFragment trackerSummaryFragment) {
        this.fragment = trackerSummaryFragment;
    }

    @Override
    public final void onHeaderClick() {
        // The expense header asks for the date picker instead; this one clears the date filter
        // directly.
        fragment.getViewModel().onAction(FilterAction.ClearDateFilter.INSTANCE);
    }

    @Override
    public final void onTransactionClick(UiTransaction uiTransaction) {
        Intrinsics.checkNotNullParameter(uiTransaction, "transaction");
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        // The title is resolved from resources on each tap, so it follows the current locale.
        String title = fragment.getResources().getString(R.string.nav_title_expense_tracker_edit);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…tle_expense_tracker_edit)");
        // Only the id travels with the navigation action, next to the localized edit title.
        navController.navigate(new ExpenseTrackerPlannerToTrackerEntryAction(title, new UiTransactionEditArg(uiTransaction.getId())));
    }
}
