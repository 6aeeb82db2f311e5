/*
 * Provides Hilt injection for the income detail view. Each constructor gets the generated
 * component from a lazily made ViewComponentManager and injects the view through
 * IncomeDetailViewInjector. The casts to TrackerSummaryIncomeDetailView mean only that class may
 * extend this one.
 */
package tracker.summary.observers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;

/**
 * Base class that injects the members of the implementing class instance.
 */
public abstract class IncomeDetailViewBase extends FrameLayout implements GeneratedComponentManager {
    /**
     * Set before the inject call, so a second pass on the same instance skips injection.
     */
    public boolean injected;
    public ViewComponentManager componentManager;

    /**
     * Both constructors share the same inject-once logic and differ only in the style attribute
     * passed to FrameLayout.
     */
    public IncomeDetailViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            TrackerSummaryIncomeDetailView trackerSummaryIncomeDetailView = ((TrackerSummaryIncomeDetailView) this);
            ((IncomeDetailViewInjector) (generatedComponent())).injectIncomeDetailView(trackerSummaryIncomeDetailView);
        }
    }

    public IncomeDetailViewBase(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        if (!injected) {
            injected = true;
            TrackerSummaryIncomeDetailView trackerSummaryIncomeDetailView = ((TrackerSummaryIncomeDetailView) this);
            ((IncomeDetailViewInjector) (generatedComponent())).injectIncomeDetailView(trackerSummaryIncomeDetailView);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call comes from a constructor, so the manager exists before injection runs.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
