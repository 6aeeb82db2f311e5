/*
 * Attaches a Hilt component to the notification list fragment and injects it once, on whichever
 * onAttach overload runs first. Both overloads make sure the wrapped context exists, then ask
 * generatedComponent for the component manager, which is built lazily under a lock. After that,
 * getContext, the layout inflater and the default ViewModel factory all go through the component's
 * context wrapper, so views and view models created by the fragment can also be injected.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.notifications.NotificationListFragment;

import app.ui.base2.AppBarFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends AppBarFragment implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper and never cleared, so a later attach reuses the same
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled for this context; getContext then returns the
     * wrapper even while the fragment is detached.
     */
    public boolean injectionRequired;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so that injection runs only once per instance, even if
     * both overloads are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper must exist before injection, because injected members may read getContext,
        // which returns this wrapper.
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((NotificationListInjector) generatedComponent()).injectNotificationListFragment((NotificationListFragment) this);
        }
    }


    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wraps the raw framework context, so super.getContext is used here rather than the
            // overriding getContext.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectionRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set, later calls skip the lock.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean contextMatches = true;
        // The wrapper from an earlier attach must belong to this same activity; with a different
        // activity the check below throws instead of keeping a stale context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }

        Preconditions.checkState(
                        contextMatches,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NotificationListInjector) generatedComponent()).injectNotificationListFragment((NotificationListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle){
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component context lets inflated views find the fragment's
        // component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the parent factory so that view models can be built by Hilt, while other view
        // models still use the parent factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached and with the fix enabled, this returns null like a plain fragment; otherwise it
        // returns the wrapper, which may be one kept from an earlier attach.
        if (super.getContext() == null && !injectionRequired) {
            return null;
        }

        ensureContextWrapper();

        return contextWrapper;
    }
}
