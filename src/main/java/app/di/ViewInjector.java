/*
 * Injects custom views from the app component: the two tracker summary detail views get
 * appExecutors from the executor provider, and the price input layout gets the language helper.
 */
package app.di;

import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;
import io.re21.ui.widgets.Re21PriceInputLayout;

public final class ViewInjector extends ViewInjectorBase{
    public final AppComponent appModule;


    public ViewInjector(AppComponent appModule) {
        this.appModule = appModule;
    }


    @Override
    public final void injectExpenseDetailView(TrackerSummaryExpenseDetailView trackerSummaryExpenseDetailView) {
        // Assigned after the view has been constructed, so the view's constructor sees this field
        // as null.
        trackerSummaryExpenseDetailView.appExecutors = appModule.executorProvider.get();
    }

    @Override
    public final void injectIncomeDetailView(TrackerSummaryIncomeDetailView trackerSummaryIncomeDetailView) {
        trackerSummaryIncomeDetailView.appExecutors = appModule.executorProvider.get();
    }

    @Override
    public final void inject(Re21PriceInputLayout re21PriceInputLayout) {
        re21PriceInputLayout.languageHelper = appModule.languageHelperProvider.get();
    }
}
