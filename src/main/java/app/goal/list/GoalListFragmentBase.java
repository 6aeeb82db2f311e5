/*
 * Supplies the goal list fragment's dependency injection setup. It wraps the host context once and
 * clones the layout inflater onto that wrapper. The component manager is built lazily with
 * double-checked locking. The fragment is injected through GoalListFragmentComponent on whichever
 * onAttach overload runs first, and the injected flag stops a second injection.
 */
package app.goal.list;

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

import io.re21.ui.goal.list.GoalListFragment;

public abstract class GoalListFragmentBase extends AppBarFragment
  implements dagger.hilt.internal.GeneratedComponentManager
{
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set before the inject call, so the two attach overloads together inject at most once per
   * instance.
   */
  public boolean injected;
  public final Object componentLock = new Object();
  public volatile FragmentComponentManager componentManager;
  
  public boolean disableGetContext;
  
  public GoalListFragmentBase()
  {
    this.injected = false;
  }
  
  public final void initializeComponentContext()
  {
    if (this.contextWrapper == null)
    {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Read once, at the same time as the wrapper is built, from the unwrapped host context.
      this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper localContextWrapper = this.contextWrapper;
    // An attach from a different activity than the one behind the wrapper throws
    // IllegalStateException, because the wrapper and its component are tied to the first activity.
    Preconditions.checkState(
      localContextWrapper == null || FragmentComponentManager.findActivity(localContextWrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    
    initializeComponentContext();
    if (!this.injected)
    {
      this.injected = true;
      ((GoalListFragmentComponent) generatedComponent())
        .injectGoalListFragment((GoalListFragment) this);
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
      ((GoalListFragmentComponent) generatedComponent()).injectGoalListFragment((GoalListFragment) this);
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context instead of the plain host one.
    return localLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
      localLayoutInflater, this));
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hilt's factory wraps the default one, so view models obtained by default can receive
    // injected dependencies.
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
    // A null host context with the flag off yields null instead of a wrapper around a missing
    // context.
    if ((super.getContext() == null) && (!this.disableGetContext)) {
      return null;
    }
    initializeComponentContext();
    return this.contextWrapper;
  }
}
