/*
 * Base activity that lazily creates one Hilt ActivityComponentManager. The InjectionListener
 * registered in the constructor triggers injection once, when a context first becomes available.
 * Default view-model creation is routed through Hilt's activity factory.
 */
package app.deeplink;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectableActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile lets the unlocked null check see a manager that another thread has published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * InjectionListener sets this flag so the ready callback runs only once.
     */
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new InjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second check inside the lock stops two threads that both saw null from creating
            // two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, which is passed in as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
