/*
 * Context-available listener that injects its activity only once, because the injected flag is set
 * before the call. The activity must be a SplashActivity whose component implements
 * SplashInjector, or the casts throw ClassCastException.
 */
package splash;

import io.re21.ui.splash.SplashActivity;

public final class SplashInjectionCallback implements androidx.activity.contextaware.OnContextAvailableListener {
   public final BaseSplashActivity activity;

   public SplashInjectionCallback(BaseSplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(android.content.Context context) {
      BaseSplashActivity target = this.activity;
      if (!target.injected) {
         target.injected = true;
         ((SplashInjector)target.generatedComponent()).injectSplashActivity((SplashActivity)target);
      }

   }
}
