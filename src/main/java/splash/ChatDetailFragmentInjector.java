/*
 * Component contract that BaseInjectedFragment calls to inject a SplashFragment on first attach.
 */
package splash;

public interface ChatDetailFragmentInjector {
   void injectChatDetailFragment(SplashFragment fragment);
}
