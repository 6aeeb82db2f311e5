package app.dfl.quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base2.AppBarFragment;

import io.re21.ui.dfl.quiz.ObbeLiaFragment;

/**
 * Hilt base for ObbeLiaFragment: wraps the context, builds the component once, and injects on
 * first attach.
 */
public abstract class ObbeLiaFragmentBase extends AppBarFragment
  implements dagger.hilt.internal.GeneratedComponentManager
{
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean injected;
  /**
   * Guards lazy creation of componentManager; the field is volatile so the double check in b()
   * sees a fully built manager.
   */
  public final Object componentLock = new Object();
  public volatile FragmentComponentManager componentManager;
  
  public boolean disableGetContext;
  
  public ObbeLiaFragmentBase()
  {
    this.injected = false;
  }
  
  public final void initializeComponentContext()
  {
    if (this.contextWrapper == null)
    {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Read once when the wrapper is first made; getContext() uses it to decide whether a
      // detached fragment returns null.
      this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper localContextWrapper = this.contextWrapper;
    // A retained fragment re-attached to another activity would keep the old wrapper, so this
    // throws instead.
    Preconditions.checkState(
      localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    
    initializeComponentContext();
    // Both onAttach overloads may run for one attach; the flag makes injection happen only once.
    if (!this.injected)
    {
      this.injected = true;
      ObbeLiaFragmentComponent component = (ObbeLiaFragmentComponent) generatedComponent();
      ObbeLiaFragment fragment = (ObbeLiaFragment) this;
      component.inject();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initializeComponentContext();
    if (!this.injected)
    {
      this.injected = true;
      ObbeLiaFragmentComponent component = (ObbeLiaFragmentComponent) generatedComponent();
      ObbeLiaFragment fragment = (ObbeLiaFragment) this;
      component.inject();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so views can reach the
    // fragment's component.
    return localLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
      localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Lets Hilt supply ViewModel factories, falling back to the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent()
  {
    if (this.componentManager == null) {
      synchronized (this.componentLock)
      {
        if (this.componentManager == null)
        {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null when detached unless the context fix is disabled, in which case the wrapper is
    // returned anyway.
    if ((super.getContext() == null) && (!this.disableGetContext)) {
      return null;
    }
    initializeComponentContext();
    return this.contextWrapper;
  }
}
