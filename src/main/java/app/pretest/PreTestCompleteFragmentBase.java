package app.pretest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteFragment;

/**
 * Base for the pre-test completion screen; it mirrors the login PIN base but calls navigateNext
 * instead of inject.
 */
public abstract class PreTestCompleteFragmentBase extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The layout id is handed to Fragment, which inflates that layout.
     */
    public PreTestCompleteFragmentBase(int layoutId) {
        super(layoutId);
    }

    public PreTestCompleteFragmentBase() {
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // super.getContext() is used because the overridden getContext would call back into
            // this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // navigateNext runs only once per instance even when both onAttach overloads fire.
        if (!injected) {
            injected = true;
            PreTestCompleteNavigator navigator = (PreTestCompleteNavigator) generatedComponent();
            DflPreTestCompleteFragment fragment = (DflPreTestCompleteFragment) this;
            navigator.navigateNext();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = contextWrapper;
        // Attaching again to a different activity fails here, so instances cannot be carried
        // across activities.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            PreTestCompleteNavigator navigator = (PreTestCompleteNavigator) generatedComponent();
            DflPreTestCompleteFragment fragment = (DflPreTestCompleteFragment) this;
            navigator.navigateNext();
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the flag is off, this returns null instead of the old wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a fragment-bound context so they can reach its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
