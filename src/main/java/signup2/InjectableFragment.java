/*
 * Supplies the Hilt plumbing for the signup welcome fragment. A FragmentComponentManager is
 * created lazily under componentLock, and its component is cast to Injector on attach.
 * ensureContextWrapper builds one context wrapper from the base context, and getContext returns
 * that wrapper. onGetLayoutInflater clones the inflater into a separate context built from it. The
 * default view model factory is routed through DefaultViewModelFactories.
 */
package signup2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.re21.ui.authentication.signup.welcome.SignupWelcomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of the signup welcome fragment: wraps the fragment context and injects the fragment once on first attach.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public boolean isHiltContext;
    /**
     * Shared by both onAttach overloads so that inject runs once, even if both are called for one
     * attach.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach must come from the activity the existing wrapper was built on. A
        // different activity fails with IllegalStateException.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injector injector = (Injector) generatedComponent();
            // This cast throws ClassCastException if a subclass other than SignupWelcomeFragment
            // attaches.
            SignupWelcomeFragment fragment = (SignupWelcomeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context, returns null unless isHiltContext was set. Otherwise the cached
        // wrapper is returned, built on first use.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injector injector = (Injector) generatedComponent();
            SignupWelcomeFragment fragment = (SignupWelcomeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {

        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a context that createContextWrapper builds from the inflater
        // and this fragment.
        LayoutInflater wrappedInflater = inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));

        return wrappedInflater;
    }

    public final void ensureContextWrapper() {
        // Built once: later calls keep the first wrapper and isHiltContext, so a changed base
        // context is not picked up here. The onAttach check relies on this.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
