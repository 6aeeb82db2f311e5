/*
 * Hilt base for the MFI list fragment, following the same attach-time steps as the dialog base: a
 * lazily built component, a wrapped context for views and lookups, and one injection of the
 * fragment through MfiListCallback. Both onAttach overloads share the injected flag, so injection
 * happens once however many times the fragment attaches.
 */
package app.mfi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.features.mfi.presentation.MfiListFragment;

public abstract class MfiListFragmentBase extends AppBarFragment implements dagger.hilt.internal.GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Guarded by componentLock in generatedComponent; volatile makes the unlocked first read see a
	 * fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;
	public boolean isHiltContext;

	@Override
	public final void onAttach(Activity activity) {
		boolean attachedToSameActivity = true;
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
		if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			attachedToSameActivity = false;
		}
		// Throws IllegalStateException when the fragment is attached to a different activity than
		// its wrapper came from.
		dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// The cast to MfiListFragment throws ClassCastException for any other subclass.
		if (!this.injected) {
			this.injected = true;
			((MfiListCallback) generatedComponent()).injectMfiListFragment((MfiListFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater L = super.onGetLayoutInflater(bundle);
		// Views inflated for this fragment get the wrapped context and can reach the fragment
		// component.
		return L.cloneInContext(FragmentComponentManager.createContextWrapper(L, this));
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			// Made only once; later calls keep the first wrapper.
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((MfiListCallback) generatedComponent()).injectMfiListFragment((MfiListFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory sits in front of the default one so injected view models can be created.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// null only while the base context is missing and isHiltContext is false.
		if (super.getContext() == null && !this.isHiltContext) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}
}
