package app.init;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 only checks the application for null; every other kind forces the default night mode to
 * 1.
 */
public final class LifecycleInitializer implements AppInitializer {
    public final int kind;

    public LifecycleInitializer(int kind) {
        this.kind = kind;
    }

    private void checkApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    private void applyDefaultNightMode(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Sets the default night mode to 1 and re-applies it to every delegate still alive
        // AppCompatDelegate re-applies it to every delegate still alive when the mode changes.
        AppCompatDelegate.setDefaultNightMode(1);
    }

    @Override
    public final void initialize(final Application application) {
        switch (this.kind) {

            default -> applyDefaultNightMode(application);

            case 0 -> checkApplication(application);
        }
    }
}
