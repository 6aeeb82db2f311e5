/*
 * Ties OnboardingOutroFragment to Hilt; the cast in injectFragment requires this class to be one.
 * Attaching checks that the fragment is not reattached to another activity, builds the context
 * wrapper once, and then injects through a lazily created component. The injected flag keeps
 * injection to one run. getContext and inflated views get the wrapped context, and the ViewModel
 * factory is passed through Hilt.
 */
package ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * injectFragment sets this before fetching the component and nothing resets it, so injection
     * is attempted only on the first attach.
     */
    public boolean injected;

    public InjectableFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // This check passes only on a first attach or on one to the same activity the wrapper was
        // built from.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Both overloads call this, and both can run for one attach; the injected flag absorbs the
        // second call.
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but inflates with a context wrapper bound to
        // this fragment.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check, under the lock, makes concurrent first calls create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            // The wrapper and the flag are computed together, from the context current at first
            // use.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            InjectableFragmentComponent component = (InjectableFragmentComponent) this.generatedComponent();
            // The cast fails fast if this base is used by another fragment type.
            OnboardingOutroFragment fragment = (OnboardingOutroFragment) this;
            component.injectFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless the fix flag is disabled.
        if (super.getContext() != null || this.disableGetContext) {
            initializeComponentContext();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

}
