package app.ui.dflresult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Same injection and context wrapping as the login base, for the completion screen; it can also
 * take a layout id.
 */
public abstract class MineDexFragmentBase extends Fragment implements GeneratedComponentManager {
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
            ((MineDexInjector) this.generatedComponent()).inject();
        }
    }

    /**
     * Legacy attach path; a second attach from another activity fails the state check.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass callback as handled without calling it.
        super.onAttach(activity);
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        if (!injected) {
            this.injected = true;
            ((MineDexInjector) this.generatedComponent()).inject();
        }
    }

    public MineDexFragmentBase() {
    }

    public MineDexFragmentBase(final int n) {
        super(n);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper once; it keeps the first context after detach.
     */
    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while detached unless the check flag allows the stored wrapper.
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
     * Double-checked locking creates exactly one component manager.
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
