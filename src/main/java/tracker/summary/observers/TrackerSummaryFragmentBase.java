/*
 * Supplies Hilt injection for the tracker summary fragment. On attach it wraps the host context in
 * a FragmentContextWrapper and injects the fragment once through a lazily built
 * FragmentComponentManager. Afterwards getContext and the layout inflater hand out that wrapper,
 * so views see the fragment's component. ViewModels come from Hilt's factory layered over the
 * default one.
 */
package tracker.summary.observers;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;

public abstract class TrackerSummaryFragmentBase extends BaseFragment implements GeneratedComponentManager {


    /**
     * Volatile and guarded by componentLock, so concurrent first calls to generatedComponent build
     * a single manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Read once, when the wrapper is created. When set, getContext still returns the wrapper while
     * the fragment has no host context.
     */
    public boolean disableGetContextFix;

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
     * Creates the wrapper only once and later attaches reuse it, which is why onAttach checks that
     * the activity still matches.
     */
    public final void injectIfNeeded() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        // Does what the superclass implementation would do.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // that case fails here.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // In AndroidX, Fragment.onAttach(Context) also calls the deprecated onAttach(Activity), so
        // both overrides can run for one attach. The flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            TrackerSummaryFragment trackerSummaryFragment = ((TrackerSummaryFragment) this);
            ((FragmentInjector) (generatedComponent())).injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            TrackerSummaryFragment trackerSummaryFragment = ((TrackerSummaryFragment) this);
            ((FragmentInjector) (generatedComponent())).injectFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag is set, as a plain fragment would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment the Hilt fragment
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and falls back to the default factory for all
        // others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
