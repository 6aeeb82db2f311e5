/*
 * Injection entry point that this fragment's generated component is cast to.
 */
package app.ui.dflresult;

public interface MineDexInjector {
    void inject();
}
