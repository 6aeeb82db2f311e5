/*
 * Hilt plumbing for the ObbeLia completion fragment. It lazily builds one FragmentComponentManager
 * and injects the fragment the first time either onAttach overload runs. It also replaces the
 * fragment's context and layout inflater with wrappers tied to that component. The attach
 * callbacks create the context wrapper and perform injection, and getContext and
 * onGetLayoutInflater then hand that wrapper out.
 */
package app.obbelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.ui.dfl.quiz.complete.ObbeLiaCompleteFragment;

public abstract class ObbeLiaCompleteFragmentBase extends Fragment implements GeneratedComponentManager {

  // Internal fields:

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Read from the platform flag when the wrapper is made. When true, getContext returns the
   * wrapper even while the fragment itself reports no context.
   */
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so the first onAttach overload to run injects and any later attach skips
   * injection.
   */
  public boolean injected = false;

  public ObbeLiaCompleteFragmentBase() {
    super();
  }

  /**
   * Passes the layout id to Fragment, which inflates that layout as the fragment's view.
   */
  public ObbeLiaCompleteFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // check under the lock stops two threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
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
      ObbeLiaCompleteInjector injector = (ObbeLiaCompleteInjector) this.generatedComponent();
      ObbeLiaCompleteFragment fragment = (ObbeLiaCompleteFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails if the fragment is re-attached to an activity other than the one its existing wrapper
    // was built for. A first attach has no wrapper yet and passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ObbeLiaCompleteInjector injector = (ObbeLiaCompleteInjector) this.generatedComponent();
      ObbeLiaCompleteFragment fragment = (ObbeLiaCompleteFragment) this;
      injector.inject();
    }
  }

  public final void initializeContextWrapper() {
    // The wrapper is built only once and keeps the first base context, which is why re-attaching
    // to another activity is rejected above.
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
    return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
  }
}
