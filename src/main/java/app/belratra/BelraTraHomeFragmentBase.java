/*
 * Hilt base fragment for the planner home screen. It supplies a component-aware context and
 * inflater, and injects the concrete BelraTraHomeFragment once, when it is first attached. Attach
 * builds the context wrapper before injecting, and the lazily created FragmentComponentManager is
 * shared by every later generatedComponent call.
 */
package app.belratra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.expensetrackerplanner.planner.home.BelraTraHomeFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BelraTraHomeFragmentBase extends BaseFragment implements GeneratedComponentManager {
	/**
	 * Uses double-checked locking on componentLock, so concurrent first calls still create only
	 * one manager, and later reads skip the lock.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean injected = false;
	public boolean usesHiltContext;
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	public final void setupContextWrapper() {
		// The wrapper is made once and kept, which is why the Activity onAttach rejects a second
		// attach to a different activity.
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
	@Override
	public final Context getContext() {
		// Returns null before attach unless usesHiltContext was set. That flag is set only
		// together with the wrapper, so the existing wrapper is returned then.
		if (super.getContext() == null && !usesHiltContext) {
			return null;
		} else {
			setupContextWrapper();
			return contextWrapper;
		}
	}
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		setupContextWrapper();
		inject();
	}
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

		setupContextWrapper();
		inject();
	}
	/**
	 * Injects the fragment once, through its generated component.
	 */
	protected void inject() {
		// Runs once per instance, since injected is never cleared. The cast to
		// BelraTraHomeFragment throws if some other subclass extends this base.
		if (!injected) {
			injected = true;
			((BelraTraHomeInjector) generatedComponent()).injectBelraTraHomeFragment(((BelraTraHomeFragment) this));
		}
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
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
