package bradania;

/**
 * Injection entry point used by {@link HiltBradaNiaFragment}.
 */
public interface BradaNiaInjector {
    /**
     * Called once per fragment instance, guarded by the injected flag.
     */
    void injectFragment();
}
