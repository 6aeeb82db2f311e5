/*
 * Base class for the signup terms-of-service fragment that connects Hilt injection to the fragment
 * lifecycle. The first onAttach creates a context wrapper, lazily builds the component manager,
 * and calls inject on the component once, guarded by the injected flag. That wrapper is what
 * getContext returns and what layout inflation uses, and the default ViewModel factory is replaced
 * with Hilt's so view models get their dependencies. The Activity overload of onAttach
 * additionally rejects reattaching to a different activity.
 */
package ui.signup.tos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import io.re21.ui.authentication.signup.tos.SignupTosFragment;


public abstract class HiltSignupTosFragment extends AppBarFragment implements GeneratedComponentManager {

    /**
     * Double-checked locking on componentLock, with volatile, guarantees that a single manager is
     * built even if two threads race, and that it is seen fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the context-fix flag in ensureContextWrapper. When it is false, getContext gives
     * null once the host context has gone.
     */
    public boolean parentIsHilt;
    /**
     * Keeps injection to a single run when both onAttach overloads fire during the same attach.
     */
    public boolean injected;

    public HiltSignupTosFragment() {
        componentLock = new Object();
        injected = false;
    }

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

    /**
     * The first call creates the wrapper and later calls reuse it, so it keeps the context from
     * the first attach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SignupTosInjector injector = (SignupTosInjector) generatedComponent();
            // The cast checks the concrete fragment type before injecting
            SignupTosFragment fragment = (SignupTosFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if the existing wrapper belongs to a different
        // activity, which happens when a retained fragment instance meets a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SignupTosInjector injector = (SignupTosInjector) generatedComponent();
            SignupTosFragment fragment = (SignupTosFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the Hilt wrapper lets views inflated by this fragment reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. If parentIsHilt is false this returns
        // null; if true, it returns the earlier wrapper.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models without Hilt bindings fall back to the wrapped standard factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
