package app.dfl.test;

/**
 * Interface for Hilt to inject the fragment built on {@link BradaNiaFragmentBase}
 */
public interface BradaNiaInjector {
    /**
     * Implemented by the generated component to inject the DFL test fragment once.
     */
    void inject();
}
