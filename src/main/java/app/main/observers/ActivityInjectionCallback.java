/*
 * Runs dependency injection for the main activity when its context becomes available. On the first
 * callback it marks the activity injected and then asks the activity's generated component to
 * inject it.
 */
package app.main.observers;

import io.re21.ui.MainActivity;

public final class ActivityInjectionCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity component;

    public ActivityInjectionCallback(InjectableActivity injectableActivity) {
        this.component = injectableActivity;
    }

    @Override // d.b_2
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity injectableActivity = this.component;
        // Because the flag is set before inject runs, any later callback on the same activity does
        // nothing.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((ActivityInjector) injectableActivity.generatedComponent()).inject((MainActivity) injectableActivity);
        }
    }
}
