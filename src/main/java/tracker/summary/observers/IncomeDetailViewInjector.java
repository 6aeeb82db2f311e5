/*
 * Injection entry point that IncomeDetailViewBase casts the generated component to.
 */
package tracker.summary.observers;

import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;

public interface IncomeDetailViewInjector {
    void injectIncomeDetailView(TrackerSummaryIncomeDetailView view);
}
