/*
 * Injection hook: TrackerEntryFragmentBase casts its generated component to this type and calls
 * inject once.
 */
package tracker.entry.observers;

public interface TrackerEntryInjector {
    void inject();
}
