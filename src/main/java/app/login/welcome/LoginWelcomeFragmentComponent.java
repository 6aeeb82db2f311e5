/*
 * Single injection entry for the login welcome fragment, taking no arguments.
 */
package app.login.welcome;

/**
 * Lets the fragment component inject the login welcome fragment.
 */
public interface LoginWelcomeFragmentComponent {
    void inject();
}
