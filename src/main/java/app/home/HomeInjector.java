/*
 * Contract the home fragment's Hilt component must implement for injection.
 */
package app.home;

public interface HomeInjector {
    void inject();
}
