package planner;

/**
 * Implemented by the generated component to inject BelraTraEntryFragment.
 */
public interface BelraTraEntryComponent {
    void injectBelraTraEntry();
}
