/*
 * Declares one no-argument method, called once per activity by DflActivityInjectorCallback.
 */
package dfl;

public interface DflActivityInjector {
    void inject();
}
