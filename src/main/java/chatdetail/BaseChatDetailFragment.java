package chatdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.re21.ui.fin.chatdetail.ChatDetailFragment;

// Hilt base of ChatDetailFragment: wraps its context and injects it once on attach.
public abstract class BaseChatDetailFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
   public boolean hiltInjected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injectedFlag;

   public BaseChatDetailFragment() {
      this.componentLock = new Object();
      this.injectedFlag = false;
   }

   /**
    * Builds the wrapper only once; hiltInjected records the result from the base context at that
    * moment.
    */
   public final void ensureContextWrapper() {
      if (this.fragmentContextWrapper == null) {
         Context context = super.getContext();
         this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.hiltInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: componentManager is volatile so the unlocked read sees a fully
      // built manager.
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
      // injectedFlag keeps injection to one run even when both onAttach overloads are called.
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         // The cast fails unless the component implements ChatDetailInjector.
         ChatDetailInjector injector = (ChatDetailInjector)this.generatedComponent();
         ChatDetailFragment fragment = (ChatDetailFragment)this;
         injector.injectChatDetail();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
      // A retained fragment reattached to another activity fails here rather than keeping the old
      // activity's context.
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         ChatDetailInjector injector = (ChatDetailInjector)this.generatedComponent();
         ChatDetailFragment fragment = (ChatDetailFragment)this;
         injector.injectChatDetail();
      }
   }

   public BaseChatDetailFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injectedFlag = false;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models can be created through the injected component.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a Hilt-aware context so they can find this fragment's component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Before attach there is no context; null is returned instead of building a wrapper around
      // null.
      if (super.getContext() == null && !this.hiltInjected) {
         return null;
      }

      this.ensureContextWrapper();
      return this.fragmentContextWrapper;
   }
}
