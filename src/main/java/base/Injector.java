package base;

/**
 * Injects the dependencies of the Hilt fragment whose component provides it.
 */
public interface Injector {
    /**
     * Called once per fragment instance from onAttach.
     */
    void inject();
}
