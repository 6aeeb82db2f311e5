/*
 * Injection entry point that ExpenseDetailViewBase casts the generated component to.
 */
package tracker.summary.observers;

import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;

public interface ExpenseDetailViewInjector {
    void injectExpenseDetailView(TrackerSummaryExpenseDetailView view);
}
