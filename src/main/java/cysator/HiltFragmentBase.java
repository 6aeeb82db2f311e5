/*
 * Builds a Hilt-aware fragment base that lazily creates one component manager, wraps the
 * fragment's context, and injects the fragment once on whichever onAttach overload runs first.
 * Both onAttach paths share the injected flag and the context wrapper. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the component's
 * bindings. Subclasses must be CysaTorListFragment, or the casts in onAttach throw
 * ClassCastException.
 */
package cysator;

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

import io.re21.ui.goal.saving.history.list.CysaTorListFragment;

/**
 * Base class used to inject Hilt dependencies into {@link CysaTorListFragment}.
 */
public abstract class HiltFragmentBase extends AppBarFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Stays null until injectIfNeeded runs, which needs super.getContext() to be available.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * When true, getContext goes on to create the wrapper even if the base context is null.
   */
  public boolean contextReady;
  /**
   * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads so injection happens once even when the platform calls both.
   */
  public boolean injected = false;

  /**
   * Returns the generated component, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked test avoids the lock after creation, and the second
    // test inside stops two threads from each building a manager.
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
   * Creates the Fragment's context wrapper on first use.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // Uses super.getContext() because this class's getContext returns the wrapper and would
      // recurse back here.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Initializes the Fragment's context wrapper and injects Hilt dependencies.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectCysaTorListFragment((CysaTorListFragment) this);
    }
  }

  /**
   * Initializes the Fragment's context wrapper and injects Hilt dependencies.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity, i.e.
    // the fragment was reattached elsewhere.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectCysaTorListFragment((CysaTorListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the wrapped context so inflated views resolve through the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the Fragment's wrapped context.
   */
  @Override
  public final Context getContext() {
    // Before attachment this returns null unless the flag read in injectIfNeeded was true.
    if (super.getContext() == null && !contextReady) {
      return null;
    }

    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform's default factory so view models obtained without an explicit factory can
    // receive Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
