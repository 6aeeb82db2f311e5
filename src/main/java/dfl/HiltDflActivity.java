/*
 * Base activity that connects Hilt injection to the activity lifecycle. Each constructor registers
 * a DflActivityInjectorCallback, so injection runs once the context is available. The callback
 * reads and sets the injected flag so injection happens only once, and gets its injector from
 * generatedComponent, which creates the component manager lazily.
 */
package dfl;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltDflActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltDflActivity() {
        this.addOnContextAvailableListener(new DflActivityInjectorCallback(this));
    }

    public HiltDflActivity(int layoutId) {
        super(layoutId);
        this.addOnContextAvailableListener(new DflActivityInjectorCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so ViewModels created for this
        // activity can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
