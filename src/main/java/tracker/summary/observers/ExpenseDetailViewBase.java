/*
 * Gives the expense detail view Hilt injection. Either constructor asks a lazily created
 * ViewComponentManager for the generated component and has it inject the view once. The cast in
 * the constructors means only a TrackerSummaryExpenseDetailView may extend this class.
 */
package tracker.summary.observers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;

public abstract class ExpenseDetailViewBase extends FrameLayout implements GeneratedComponentManager {
    /**
     * Set before the inject call, so injection runs at most once per instance even though both
     * constructors contain it.
     */
    public boolean injected;
    public ViewComponentManager componentManager;

    public ExpenseDetailViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((ExpenseDetailViewInjector) (generatedComponent())).injectExpenseDetailView((TrackerSummaryExpenseDetailView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call comes from a constructor, so the manager is created just before injection
        // needs it.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public ExpenseDetailViewBase(Context context, AttributeSet attrs, int defRes) {
        super(context, attrs, defRes);
        if (!injected) {
            injected = true;
            ((ExpenseDetailViewInjector) (generatedComponent())).injectExpenseDetailView((TrackerSummaryExpenseDetailView) this);
        }
    }
}
