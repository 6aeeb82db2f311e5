/*
 * Runs when HiltDflActivity's context becomes available and triggers that activity's one-time
 * injection through its generated component.
 */
package dfl;

import io.re21.ui.dfl.DflActivity;

public final class DflActivityInjectorCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltDflActivity activity;

    public DflActivityInjectorCallback(HiltDflActivity hiltDflActivity) {
        this.activity = hiltDflActivity;
    }

    // Injects the activity only once
    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltDflActivity dflActivity = this.activity;
        // The activity's injected flag is set before inject runs, so a repeated context callback
        // does nothing.
        if (!dflActivity.injected) {
            dflActivity.injected = true;
            // generatedComponent builds the component on first use. The component must implement
            // DflActivityInjector or this cast throws.
            DflActivityInjector injector = (DflActivityInjector) dflActivity.generatedComponent();
            DflActivity target = (DflActivity) dflActivity;
            injector.inject();
        }
    }
}
