/*
 * Hilt base for the filter dialog: it builds the fragment's dependency component on first use,
 * wraps the fragment context so views and lookups resolve through that component, and injects once
 * on attach. Either onAttach overload may run; both share the injected flag and the lazily made
 * context wrapper, so injection and wrapping happen once per instance.
 */
package app.mfi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends androidx.appcompat.app.AppCompatDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * volatile together with componentLock gives double-checked creation, so concurrent first
	 * calls build one manager.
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
		// A wrapper made for an earlier activity means the fragment outlived it; checkState then
		// throws IllegalStateException.
		if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
			attachedToSameActivity = false;
		}
		dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		// The flag is set before injecting, so a second onAttach never injects again.
		if (!this.injected) {
			this.injected = true;
			Injectable injectable = (Injectable) generatedComponent();
			// Checks the concrete fragment type before injecting
			MfiListFilterDialog dialog = (MfiListFilterDialog) this;
			injectable.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater L = super.onGetLayoutInflater(bundle);
		// Cloning the inflater with the wrapper lets views inflated for this fragment reach the
		// fragment component.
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
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Both values are computed once, from the base context at that moment.
			this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!this.injected) {
			this.injected = true;
			Injectable injectable = (Injectable) generatedComponent();
			// Checks the concrete fragment type before injecting
			MfiListFilterDialog dialog = (MfiListFilterDialog) this;
			injectable.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models created here can be injected by Hilt.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// Returns null only when the base context is null and isHiltContext is false; otherwise
		// the wrapper, created on demand.
		if (super.getContext() == null && !this.isHiltContext) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}
}
