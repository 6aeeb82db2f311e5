package app.handlers;

import com.facebook.internal.FeatureManager;

/**
 * When loading completes, passes the value of FeatureManager.c for the stored feature to the
 * callback.
 */
public final class FeatureCallback implements FeatureLoader.FeatureListener {
    public final FeatureManager.a_2 callback;
    public final FeatureManager.Feature feature;

    public FeatureCallback(FeatureManager.a_2 callback, FeatureManager.Feature feature) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override
    public final void onCompleted() {
        FeatureManager.a_2 callback = this.callback;
        FeatureManager manager = FeatureManager.a;
        callback.j(FeatureManager.c(feature));
    }
}
