/*
 * Hilt plumbing for the forgot-password fragment. It lazily builds one FragmentComponentManager
 * and injects the fragment the first time either onAttach overload runs. It also replaces the
 * fragment's context and layout inflater with wrappers tied to that component. The attach
 * callbacks create the context wrapper and perform injection, and getContext and
 * onGetLayoutInflater then hand that wrapper out.
 */
package app.forgetpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.ui.authentication.forgetpassword.ForgetPasswordFragment;

public abstract class ForgetPasswordFragmentBase extends AppBarFragment implements GeneratedComponentManager {

  // Internal fields:

  public volatile FragmentComponentManager fragmentComponentManager;
  public final Object componentLock = new Object();

  /**
   * Read from the platform flag when the wrapper is made. When true, getContext returns the
   * wrapper even while the fragment itself reports no context.
   */
  public boolean disableGetContext;
  /**
   * Set before injecting, so whichever onAttach overload runs first performs the injection and a
   * later attach does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating one.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's default factory to Hilt's fragment factory, so view models obtained
    // through this fragment can be built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ForgetPasswordInjector injector = (ForgetPasswordInjector) this.generatedComponent();
      ForgetPasswordFragment fragment = (ForgetPasswordFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a re-attach to an activity other than the one the existing wrapper was built for. A
    // first attach has no wrapper yet and always passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ForgetPasswordInjector injector = (ForgetPasswordInjector) this.generatedComponent();
      ForgetPasswordFragment fragment = (ForgetPasswordFragment) this;
      injector.inject();
    }
  }

  public final void initializeContextWrapper() {
    // The wrapper is built only once and keeps the first base context, which is why the check in
    // onAttach forbids attaching to another activity.
    if (this.contextWrapper == null) {
      Context contextWrapper = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapper, this);
      this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment is detached, unless the fix flag was disabled, in which case
    // the wrapper is returned.
    if (super.getContext() == null && !this.disableGetContext) {
      return null;
    }
    initializeContextWrapper();
    return this.contextWrapper;
  }

  /**
   * Wraps the inflater so that inflated views see the fragment's Hilt context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(bundle);
    return defaultLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
  }

  /**
   * Null until the first onAttach or getContext call sets it up; afterwards it is the context
   * getContext returns.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

}
