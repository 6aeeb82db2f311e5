/*
 * Builds the application-wide component on demand and injects the app into it once at startup.
 * generatedComponent() goes through the component manager, whose supplier constructs AppComponent
 * around this application's context.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import io.re21.Re21App;

public abstract class BaseAppApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new ApplicationContextModule(BaseAppApplication.this));
                }
            });

    @Override public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run even if onCreate is entered again. Injection
        // happens before super.onCreate(), and the cast requires the running instance to be a
        // Re21App.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).inject((Re21App) this);
        }
        super.onCreate();
    }
}
