package app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base2.AppBarFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Sets up injection and context wrapping for the login screen; the component is built once and
 * injection runs once per instance.
 */
public abstract class HiltLoginFragmentBase extends AppBarFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean hiltContextChecked;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
        if (!injected) {
            this.injected = true;
            ((LoginInjector) this.generatedComponent()).inject();
        }
    }

    /**
     * Legacy attach path; the context wrapper must stay tied to the same activity, so a second
     * attach from another activity fails the state check.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass callback as handled without calling it.
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        if (!injected) {
            this.injected = true;
            ((LoginInjector) this.generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper so views inflated for this fragment can resolve their
        // own injection scope.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper only once; later calls keep the first context even after detach.
     */
    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while detached unless the check flag allows falling back to the stored wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hiltContextChecked) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    /**
     * Double-checked locking; the volatile field makes the manager visible to other threads once
     * built, and only one manager is ever created.
     */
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
     * Wraps the default factory so view models can be injected.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
