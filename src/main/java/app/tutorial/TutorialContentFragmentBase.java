package app.tutorial;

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

import io.re21.ui.support.tutorial.content.TutorialContentFragment;

import app.ui.base2.AppBarFragment;

  /**
   * Hilt base for the tutorial content fragment: wraps the context, builds the component lazily
   * and injects exactly once.
   */
  public abstract class TutorialContentFragmentBase extends AppBarFragment implements GeneratedComponentManager<Object>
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
      // Throws if attached again to a different activity, since the component is tied to the first
      // one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

      ensureContextWrapper();
      // Guard shared with the other onAttach so injection never runs twice.
      if (!injected) {
        injected = true;
        TutorialContentFragment fragment = (TutorialContentFragment) this;
        ((TutorialContentInjectable) generatedComponent()).inject();
      }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater resolve dependencies from this fragment's component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
      // Lazily created under a lock; the second null check stops two threads building separate
      // managers.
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
        // Decides whether getContext keeps answering with the wrapper once the fragment is
        // detached.
        wrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public void onAttach(Context context)
    {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
        this.injected = true;
        TutorialContentFragment fragment = (TutorialContentFragment) this;
        ((TutorialContentInjectable) generatedComponent()).inject();
      }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
      // Null after detach unless the flag allows the wrapper to outlive the base context.
      if ((super.getContext() == null) && (!wrapperReady)) {
        return null;
      }

      ensureContextWrapper();
      return contextWrapper;
    }
  }
