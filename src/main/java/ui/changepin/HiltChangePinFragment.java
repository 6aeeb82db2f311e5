/*
 * Base class for the change-PIN fragment that connects Hilt injection to the fragment lifecycle.
 * On first attach it wraps the host context, lazily creates the component manager, and calls the
 * component's injection method once, guarded by the injected flag. getContext and layout inflation
 * both hand out the wrapped context, and the default ViewModel factory is replaced with Hilt's so
 * that view models receive their dependencies. The Activity overload of onAttach also refuses to
 * reattach to a different activity.
 */
package ui.changepin;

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

import io.re21.ui.setting.pin.ChangePinFragment;


public abstract class HiltChangePinFragment extends AppBarFragment implements GeneratedComponentManager {

    /**
     * Uses volatile with double-checked locking on componentLock, so only one manager is created
     * even under concurrent calls, and readers see it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set in ensureContextWrapper from the context-fix flag. When it is false, getContext returns
     * null once the host context is gone.
     */
    public boolean parentIsHilt;
    /**
     * Prevents a second injection when both onAttach overloads run during the same attach.
     */
    public boolean injected;

    public HiltChangePinFragment() {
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
     * Builds the wrapper only the first time. Later calls, including those from getContext, reuse
     * it, so it keeps the context seen at first attach.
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
            ChangePinInjector injector = (ChangePinInjector) generatedComponent();
            // The cast checks the concrete fragment type before injecting
            ChangePinFragment fragment = (ChangePinFragment) this;
            injector.onPasswordChanged();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, that
        // is, when this fragment instance was kept and attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ChangePinInjector injector = (ChangePinInjector) generatedComponent();
            ChangePinFragment fragment = (ChangePinFragment) this;
            injector.onPasswordChanged();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper lets views inflated here resolve this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With parentIsHilt false this method
        // returns null; with it true, it still returns the earlier wrapper.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory, so view models with no Hilt bindings still fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
