/*
 * Base fragment that gives OnboardingFragment Hilt injection and a Hilt-aware context. On attach
 * it builds a FragmentContextWrapper around the host context and then injects once, using the
 * component from generatedComponent, which lazily creates a single FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out that wrapper, and view models come from a factory
 * that wraps the default one.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.re21.ui.onboarding.OnboardingFragment;

import dagger.hilt.internal.Preconditions;

public abstract class OnboardingFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile for the double-checked locking in generatedComponent; componentLock guards its
     * creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so injection runs only once even if both are called.
     */
    public boolean injected = false;

    /**
     * Built on first use and then kept for the life of the fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper even while the plain context is null.
     */
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the plain context is null, and null is returned unless disableGetContext
        // asks for the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Only the first call builds the wrapper. That is why onAttach(Activity) checks that the
     * activity has not changed.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapper context, so views inflated for this fragment get
        // the Hilt fragment context rather than the bare one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set before the wrapper is built
        // from it.
        super.onAttach(context);
        ensureContextWrapper();
        // The cast throws ClassCastException unless this fragment is an OnboardingFragment.
        if (!injected) {
            injected = true;
            ((OnboardingFragmentComponent) generatedComponent())
                    .injectOnboardingFragment((OnboardingFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity,
        // because the wrapper is never rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OnboardingFragmentComponent) generatedComponent())
                    .injectOnboardingFragment((OnboardingFragment) this);
        }
    }
}
