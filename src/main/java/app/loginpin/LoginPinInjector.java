/*
 * Declares the single injection call made once on the login PIN fragment's generated component.
 */
package app.loginpin;

public interface LoginPinInjector {
    void inject();
}
