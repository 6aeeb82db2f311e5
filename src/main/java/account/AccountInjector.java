/*
 * Single injection entry for the account fragment, taking no arguments.
 */
package account;

/**
 * Implemented by the generated component to inject the account fragment once.
 */
public interface AccountInjector {
    void inject();
}
