/*
 * Base activity that sets up Hilt injection for the language screen. Its constructor registers an
 * OnboardingLanguageActivityInjector, which calls generatedComponent once a context is available.
 * That method lazily builds a single ActivityComponentManager, and view models come from a factory
 * that wraps the default one.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class OnboardingLanguageActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a manager published
     * by another thread; componentLock guards its creation.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The injector sets this before injecting, so later context-available callbacks skip
     * injection.
     */
    public boolean injected = false;

    public OnboardingLanguageActivityBase() {
        addOnContextAvailableListener(new OnboardingLanguageActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can supply view models for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
