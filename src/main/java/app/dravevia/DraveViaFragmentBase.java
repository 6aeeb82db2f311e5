package app.dravevia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.re21.ui.fin.map.DraveViaFragment;

import app.ui.base2.AppBarFragment;

  /**
   * Hilt base for the map fragment: wraps the context, builds the component lazily and injects
   * exactly once.
   */
  public abstract class DraveViaFragmentBase extends AppBarFragment implements GeneratedComponentManager<Object>
  {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean wrapperReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
      // A second attach must come from the same activity; retained Hilt fragments would otherwise
      // keep a stale component.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // The flag makes injection happen once even if both onAttach overloads run.
      if (!injected) {
        injected = true;
        DraveViaFragment fragment = (DraveViaFragment) this;
        ((DraveViaInjectable) generatedComponent()).inject();
      }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a wrapper context so they can reach this fragment's component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
      // Double-checked locking; the volatile field lets later reads skip the lock safely.
      if (componentManager == null)
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager =
              new FragmentComponentManager(this);
          }
        }

      return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
      if (contextWrapper == null) {
        Context baseContext = super.getContext();
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
        // Records whether getContext may return the wrapper after the base context has gone away.
        wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public void onAttach(Context context)
    {
      super.onAttach(context);
      ensureContextWrapper();
      if (!injected) {
        injected = true;
        DraveViaFragment fragment = (DraveViaFragment) this;
        ((DraveViaInjectable) generatedComponent()).inject();
      }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public Context getContext() {
      // After detach, returns null unless the flag set above allows keeping the wrapper.
      if ((super.getContext() == null) && (!wrapperReady)) {
        return null;
      }
      ensureContextWrapper();
      return contextWrapper;
    }
  }
