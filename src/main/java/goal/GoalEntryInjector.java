package goal;

/**
 * Injects the dependencies of {@link GoalEntryBaseFragment} subclasses.
 */
public interface GoalEntryInjector {
    /**
     * Called once per fragment instance from onAttach.
     */
    void inject();
}
