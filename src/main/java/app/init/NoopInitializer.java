/*
 * A start-up step that does nothing beyond failing fast on a null application.
 */
package app.init;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class NoopInitializer implements AppInitializer {
    @Override
    public final void initialize(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
