/*
 * Hilt base for the onboarding language fragment: it wraps the fragment's context in a Hilt
 * context wrapper, builds the fragment component on first use, and injects the fragment once
 * during attachment. Both onAttach overloads create the wrapper before injection, and the injected
 * flag turns whichever runs second into a no-op. getContext and onGetLayoutInflater hand out the
 * wrapper so that views and lookups see the Hilt context.
 */
package wellalin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.onboarding.language.OnboardingLanguageFragment;

import onboardinglanguage.OnboardingLanguageInjector;

public abstract class BaseOnboardingFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean isHiltContext;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A wrapper left from an earlier attach must belong to this same activity; otherwise
      // checkState throws IllegalStateException.
      boolean sameActivity = this.contextWrapper == null
            || FragmentComponentManager.findActivity(this.contextWrapper) == activity;

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextWrapper();
      // Injection runs at most once, and the cast requires the concrete instance to be an
      // OnboardingLanguageFragment.
      if (!this.injected) {
         this.injected = true;
         ((OnboardingLanguageInjector) this.generatedComponent()).injectOnboardingLanguageFragment((OnboardingLanguageFragment) this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the Hilt wrapper as their context instead of the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final void injectContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Read only when the wrapper is first made; when true, getContext keeps returning the
         // wrapper even after the host context becomes null.
         this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Before attachment, or after detachment with the flag false, there is no context to wrap.
      if (super.getContext() == null && !this.isHiltContext) {
         return null;
      }
      this.injectContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((OnboardingLanguageInjector) this.generatedComponent()).injectOnboardingLanguageFragment((OnboardingLanguageFragment) this);
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
