package signup.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.ui.authentication.signup.phone.SignupPhoneFragment;

/**
 * Hilt base for the phone signup screen: wraps the fragment context so views resolve
 * fragment-scoped bindings, and injects once on first attach.
 */
public abstract class HiltSignupPhoneFragment extends BaseFragment implements GeneratedComponentManager {
    /** The ViewComponentManager$FragmentContextWrapper instance. */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    // The flag keeps injection to one run even though both attach callbacks reach here.
    if (!injected) {
      injected = true;
      SignupPhoneInjector injector = (SignupPhoneInjector) generatedComponent();
      SignupPhoneFragment fragment = (SignupPhoneFragment) this;
      injector.inject();
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and no override flag, null is passed through instead of a wrapper
    // around a null base.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper is built once and reused, so every caller sees the same context for the
    // fragment's life.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A second attach to a different activity fails here, since the cached wrapper still points at
    // the first one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      SignupPhoneInjector injector = (SignupPhoneInjector) generatedComponent();
      SignupPhoneFragment fragment = (SignupPhoneFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a wrapper around the inflater so their own injection finds this
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the field is volatile so a half-built manager is never seen by
    // another thread.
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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
