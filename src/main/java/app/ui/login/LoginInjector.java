/*
 * Injection entry point that the login fragment's generated component is cast to.
 */
package app.ui.login;

public interface LoginInjector {
    void inject();
}
