/*
 * One step in the app's initializer chain. Its method throws when given null and otherwise returns
 * without doing anything, so its place in the chain affects only that check.
 */
package init;

import android.app.Application;

import app.init.AppInitializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start step that runs after the chat client is built and before the deferred sync scheduler.
 * Its callers give it no state, so it only rejects a null application.
 */
public final class SecondaryInitializer implements AppInitializer {
    @Override
    public final void initialize(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
