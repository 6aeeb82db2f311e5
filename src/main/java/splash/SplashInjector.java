/*
 * Component contract that SplashInjectionCallback calls to inject the SplashActivity.
 */
package splash;

import io.re21.ui.splash.SplashActivity;

public interface SplashInjector {
   void injectSplashActivity(SplashActivity activity);
}
