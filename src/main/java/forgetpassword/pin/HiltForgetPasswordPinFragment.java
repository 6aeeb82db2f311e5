package forgetpassword.pin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;

import app.ui.base2.AppBarFragment;

/**
 * Hilt base for the PIN fragment: it builds the component, wraps the context and injects once.
 */
public abstract class HiltForgetPasswordPinFragment extends AppBarFragment implements dagger.hilt.internal.GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper componentManager;

	public boolean disableGetContextFix;

	public volatile FragmentComponentManager componentManager_;

	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	@Override

	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
		// A fragment reattached to a different activity fails here, because the wrapper keeps the
		// first context.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		initializeComponentContext();
		// Both onAttach overloads can run for a single attach; the flag stops a second injection.
		if (!injected) {
			injected = true;
			ForgetPasswordPinInjector injector = (ForgetPasswordPinInjector) generatedComponent();
			ForgetPasswordPinFragment fragment = (ForgetPasswordPinFragment) this;
			injector.injectFragment();
		}
	}

	@Override

	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			ForgetPasswordPinInjector injector = (ForgetPasswordPinInjector) generatedComponent();
			ForgetPasswordPinFragment fragment = (ForgetPasswordPinFragment) this;
			injector.injectFragment();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get a Hilt-aware context, so they can reach the fragment's component.
		return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking; componentManager_ is volatile, so other threads see a fully
		// built manager.
		if (componentManager_ == null) {
			synchronized (componentManagerLock) {
				if (componentManager_ == null) {
					componentManager_ = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager_.generatedComponent();
	}

	public final void initializeComponentContext() {
		// Built only once; later calls keep the first context.
		if (componentManager == null) {
			componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null while detached unless the check in initializeComponentContext turned this
		// off.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt can supply ViewModels.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
