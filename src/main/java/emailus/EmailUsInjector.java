/*
 * Hook the component calls to inject the email-us screen; it takes and returns nothing.
 */
package emailus;

/**
 * Implemented by the generated component to inject {@link io.re21.ui.support.emailus.EmailUsFragment} once.
 */
public interface EmailUsInjector {
    void inject();
}
