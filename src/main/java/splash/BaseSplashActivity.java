/*
 * Hilt base activity. Its constructor registers a SplashInjectionCallback that injects once when a
 * context becomes available. generatedComponent lazily creates one ActivityComponentManager under
 * a lock. View models come from Hilt's activity factory wrapped around the default one.
 */
package splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseSplashActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile to support the double-checked locking in generatedComponent.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   /**
    * Read and set by SplashInjectionCallback, so repeated context-available events inject only
    * once.
    */
   public boolean injected;

   public BaseSplashActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Injects the activity once its context is available.
      this.addOnContextAvailableListener(new SplashInjectionCallback(this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
