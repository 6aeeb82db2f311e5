/*
 * Base class for the financial screen's fragment that connects Hilt injection to its lifecycle.
 * The first onAttach wraps the host context, lazily creates a single component manager, and calls
 * inject on the component once, guarded by the injected flag. The same wrapper backs getContext
 * and the layout inflater, and Hilt's factory wraps the default ViewModel factory. The Activity
 * overload also checks that the fragment is not reattached to a different activity.
 */
package ui.fin;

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

import io.re21.ui.fin.FinFragment;


public abstract class HiltFinFragment extends AppBarFragment implements GeneratedComponentManager {

    /**
     * Uses volatile together with double-checked locking on componentLock, so concurrent calls
     * create exactly one manager and always see it fully initialised.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Comes from the context-fix flag in ensureContextWrapper. When it is false, getContext
     * returns null after the host context goes away.
     */
    public boolean parentIsHilt;
    /**
     * Stops a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected;

    public HiltFinFragment() {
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
     * The wrapper is created only once and then reused, so it stays bound to the context from
     * first attach.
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
            FinInjector injector = (FinInjector) generatedComponent();
            // The cast checks the concrete fragment type before injecting
            FinFragment fragment = (FinFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper points to a different activity,
        // that is, when the fragment instance survived into a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FinInjector injector = (FinInjector) generatedComponent();
            FinFragment fragment = (FinFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses the Hilt wrapper, so views inflated here can resolve this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null. With parentIsHilt false the result
        // is null; otherwise the earlier wrapper is returned.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unbound view models still fall back to the wrapped standard factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
