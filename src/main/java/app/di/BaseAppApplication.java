package app.di;

import android.app.Application;

import component.ComponentManager;
import io.re21.Re21App;

/**
 * Application base that injects the app once, on first onCreate, before the platform's own setup
 * runs.
 */
public abstract class BaseAppApplication extends Application implements ComponentManager {
    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e_2() {
            });

    @Override public final Object generatedComponent() {
        // The manager creates the component lazily and returns the same one afterwards.
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // The flag stops a second injection if onCreate runs again on this instance.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((Re21App) this);
        }
        // Injection comes first so fields are ready for code that runs during super.onCreate().
        super.onCreate();
    }
}
