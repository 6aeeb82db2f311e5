/*
 * Ties SignupLandingFragment to Hilt. Each attach checks that the fragment is not moved to a
 * different activity, wraps the base context once, and injects through a lazily built component
 * only on the first attach. getContext and the layout inflater return the wrapped context, and
 * Hilt wraps the default ViewModel factory.
 */
package signup;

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

import io.re21.ui.authentication.signup.landing.SignupLandingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SignupLandingFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads check and set this flag themselves, not injectFragment. Any new
     * caller of injectFragment would therefore inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a second attach finds the existing wrapper bound to a different activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
        var layoutInflater = super.onGetLayoutInflater(arguments);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile read skips the lock once the manager exists. The re-check inside stops
            // a racing thread from building a second manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values are fixed at first use, from the context present at that time.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the inherited factory so that view models created for this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void injectFragment() {
        SignupLandingComponent component = (SignupLandingComponent) this.generatedComponent();
        // The cast fails fast if this base is used by another fragment type.
        SignupLandingFragment fragment = (SignupLandingFragment) this;
        component.injectSignupLanding();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the fix flag is disabled; in that case
        // the existing wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
}
