/*
 * Hilt setup for a SplashFragment on top of the app's BaseFragment. The first onAttach builds a
 * Hilt context wrapper, lazily creates the fragment component manager under a lock and passes this
 * fragment to injectChatDetailFragment once. The wrapped context is then returned from getContext
 * and used to clone the layout inflater. View models come from Hilt's fragment factory layered
 * over the inherited default.
 */
package splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseInjectedFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
   /**
    * Holds the Hilt getContext flag from the base context; when true, getContext returns the
    * existing wrapper even once super.getContext() is null.
    */
   public boolean hiltInjected;
   /**
    * Volatile so a thread skipping the lock in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Shared by both onAttach overloads and set before injecting, so only the first attach injects.
    */
   public boolean injected;

   public BaseInjectedFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureContextWrapper() {
      if (this.fragmentContextWrapper == null) {
         Context context = super.getContext();
         this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hiltInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking keeps creation to one manager even when threads race here.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The instance must be a SplashFragment and the component a ChatDetailFragmentInjector, or
      // the casts below throw ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((ChatDetailFragmentInjector)this.generatedComponent()).injectChatDetailFragment((SplashFragment)this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
      // Throws IllegalStateException if a wrapper already exists for a different activity than the
      // one now attaching.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((ChatDetailFragmentInjector)this.generatedComponent()).injectChatDetailFragment((SplashFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a context tied to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Null only when the fragment has no base context and the flag is false.
      if (super.getContext() == null && !this.hiltInjected) {
         return null;
      }

      this.ensureContextWrapper();
      return this.fragmentContextWrapper;
   }
}
