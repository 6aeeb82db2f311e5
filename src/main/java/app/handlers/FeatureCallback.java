/*
 * Bridges a gatekeeper-loading callback to a FeatureManager callback, so the isEnabled check for
 * the stored feature runs only when loading has finished, not when this object is built.
 */
package app.handlers;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppGateKeepersManager;

/**
 * When loading completes, passes FeatureManager.isEnabled for the stored feature to the
 * callback.
 */
public final class FeatureCallback implements FetchedAppGateKeepersManager.Callback {
    /**
     * Must not be null, since onCompleted calls it unconditionally.
     */
    public final FeatureManager.Callback callback;
    public final FeatureManager.Feature feature;

    public FeatureCallback(FeatureManager.Callback callback, FeatureManager.Feature feature) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override
    public final void onCompleted() {
        FeatureManager.Callback callback = this.callback;
        FeatureManager manager = FeatureManager.INSTANCE;
        callback.onCompleted(FeatureManager.isEnabled(feature));
    }
}
