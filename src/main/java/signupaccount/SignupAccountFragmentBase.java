package signupaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.ui.authentication.signup.account.SignupAccountFragment;

/**
 * Hilt-style base for the signup account fragment: it owns the component manager, wraps the
 * fragment context and runs injection once on attach.
 */
public abstract class SignupAccountFragmentBase extends BaseFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFlag;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus the lock make sure only one
    // FragmentComponentManager is ever created, even with concurrent callers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeContextWrapper() {
    // The wrapper is built once, from the first non-wrapped context seen, and is reused after
    // that.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the context fix flag says to keep handing out the
    // wrapper.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters get the fragment-scoped wrapper, so views inflated here can reach the fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    // The injected flag keeps injection to one run, because both onAttach overloads can fire for a
    // single attach.
    if (!injected) {
      injected = true;
      SignupAccountInjector injector = (SignupAccountInjector) generatedComponent();
      SignupAccountFragment fragment = (SignupAccountFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models get their dependencies from the Hilt factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the activity is the same as the parent context for this Fragment's context.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The fragment may only re-attach to the same activity; a different one fails fast here,
    // because the wrapper would still hold the old context.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      SignupAccountInjector injector = (SignupAccountInjector) generatedComponent();
      SignupAccountFragment fragment = (SignupAccountFragment) this;
      injector.inject();
    }
  }

  public boolean injected = false;
}
