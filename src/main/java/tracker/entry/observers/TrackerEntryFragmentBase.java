package tracker.entry.observers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.AppBarFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;

public abstract class TrackerEntryFragmentBase extends AppBarFragment implements GeneratedComponentManager {

  // Created on first use, guarded by componentLock.
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextChecked;

  public final Object componentLock = new Object();

  // Set once the component has injected this fragment.
  public boolean injected = false;

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // Fails when the fragment is attached again to a different activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                +
                " should not be retained.");
    initContext();
    // The injected flag makes injection run once, whichever of the two attach paths reaches it
    // first.
    if (!injected) {
      injected = true;
      // The component must implement TrackerEntryInjector, or this cast throws ClassCastException.
      TrackerEntryInjector injector = (TrackerEntryInjector) generatedComponent();
      TrackerEntryFragment fragment = (TrackerEntryFragment) this;
      injector.inject();
    }
  }

  @CallSuper
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper that is bound to this fragment.
    return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field plus the lock ensure only one component manager
    // is built even if two threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // The wrapper is built once; later calls keep the first base context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Returns null only before any context exists and before the check has run; otherwise the
    // wrapped context is returned.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      initContext();
      return contextWrapper;
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    // super.E runs first so super.o() has a context before the wrapper is built from it.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      TrackerEntryInjector injector = (TrackerEntryInjector) generatedComponent();
      TrackerEntryFragment fragment = (TrackerEntryFragment) this;
      injector.inject();
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
