package dfl.quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the quiz page fragment: it holds the component, wraps the context and injects
 * once.
 */
public abstract class ObbeLiaFragmentBase extends Fragment implements GeneratedComponentManager {

    public final Object componentManagerLock = new Object();

    public volatile FragmentComponentManager componentManager = null;

    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper = null;

    public boolean contextFixDisabled;

    /**
     * The wrapper is built once, and the fix flag is read from the same base context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Re-attaching to another activity would leave stale injected objects, so this check
        // fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Dependencies are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ObbeLiaInjector obbeLiaInjector = (ObbeLiaInjector) generatedComponent();
            ObbeLiaPageFragment obbeLiaPageFragment = (ObbeLiaPageFragment) this;
            obbeLiaInjector.injectObbeLiaPageFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ObbeLiaInjector obbeLiaInjector = (ObbeLiaInjector) generatedComponent();
            ObbeLiaPageFragment obbeLiaPageFragment = (ObbeLiaPageFragment) this;
            obbeLiaInjector.injectObbeLiaPageFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazy, thread-safe creation of the component manager guarded by a lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context, unless the fix is disabled.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater L = super.onGetLayoutInflater(bundle);
        // Inflation uses a wrapped context so that views can reach the fragment's injection
        // component.
        return L.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(L, this));
    }
}
