/*
 * Declares a single inject method that takes no arguments and returns nothing.
 */
package tutorial;

public interface DialogFragmentInjector {

    void inject();
}
