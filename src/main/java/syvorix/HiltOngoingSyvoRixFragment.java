package syvorix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixFragment;

/**
 * Base that sets up the fragment's Hilt component and injects the subclass once; the subclass must
 * be OngoingSyvoRixFragment, as onAttach casts this to it.
 */
public abstract class HiltOngoingSyvoRixFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    public HiltOngoingSyvoRixFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the lock ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built once per instance, so the wrapper keeps the first host context; a later attach to
        // another activity is refused in onAttach(Activity).
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        // Both onAttach overloads may run on one attach; the flag keeps injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            SyvoRixInjector injector = (SyvoRixInjector) this.generatedComponent();
            OngoingSyvoRixFragment fragment = (OngoingSyvoRixFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A reattach must resolve to the same activity as the saved wrapper, since the wrapper is
        // never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SyvoRixInjector injector = (SyvoRixInjector) this.generatedComponent();
            OngoingSyvoRixFragment fragment = (OngoingSyvoRixFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater l = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that carries this fragment, so views can reach its
        // component.
        return l.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(l, this));
    }

    @Override
    public final Context getContext() {
        // While detached, return null like the base getContext, unless the flag read at wrapper
        // creation says to keep returning the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContextWrapper;
    }
}
