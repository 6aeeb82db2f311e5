/*
 * Runs the owner's injection step the first time a context becomes available: it sets the owner's
 * injected flag and calls onReady on the activity's generated component.
 */
package app.deeplink;

import io.re21.deeplink.DeepLinkingActivity;

public final class InjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableActivity owner;

    public InjectionListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = owner;
        // Later context events see the flag already set and do nothing.
        if (!activity.injected) {
            activity.injected = true;
            // The generated component must implement ReadyCallback, or this cast throws
            // ClassCastException.
            ReadyCallback callback = (ReadyCallback) activity.generatedComponent();
            DeepLinkingActivity deepLinkingActivity = (DeepLinkingActivity) activity;
            callback.onReady();
        }
    }
}
