/*
 * Hilt base class for the transaction list fragment. It lazily builds a FragmentComponentManager,
 * wraps the fragment's context and layout inflater in a Hilt context wrapper, and injects the
 * fragment on first attach. Both onAttach overloads build the wrapper through injectIfNecessary,
 * then use the injected flag so the FragmentInjector call runs at most once per instance.
 * getContext returns the wrapper rather than the host context, and view model lookups receive
 * Hilt's default factory. The injection cast requires the concrete instance to be a
 * TrackerTransactionListFragment.
 */
package app.tracker.transactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TrackerFragmentBase extends AppBarFragment implements GeneratedComponentManager {
  /**
   * Volatile together with the lock below gives double-checked locking, so only one manager is
   * built even under concurrent calls.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection because both onAttach overloads can run for the same attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // A wrapper built on an earlier attach keeps its activity; attaching to a different activity
    // fails the checkState below.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    if (!injected) {
        injected = true;
        ((FragmentInjector) generatedComponent()).injectTrackerTransactionListFragment((TrackerTransactionListFragment) this);
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into the wrapped context lets views inflated by this fragment reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNecessary() {
    if (componentContext == null) {
      // Built once from the host context; later calls keep the existing wrapper and flag.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFallbackDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached, null is returned unless the fallback fix is disabled, in which case a wrapper
    // built earlier is still handed out.
    if (super.getContext() == null && !contextFallbackDisabled) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFallbackDisabled;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    if (!injected) {
        injected = true;
        ((FragmentInjector) generatedComponent()).injectTrackerTransactionListFragment((TrackerTransactionListFragment) this);
      }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models requested from this fragment can
    // receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
