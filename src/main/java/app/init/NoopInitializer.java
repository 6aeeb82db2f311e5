package app.init;

import android.app.Application;

import runtime.NullChecks;

/**
 * Does nothing beyond rejecting a null application.
 */
public final class NoopInitializer implements AppInitializer {
    @Override
    public final void initialize(final Application application) {
        NullChecks.checkParameter("application", application);
    }
}
