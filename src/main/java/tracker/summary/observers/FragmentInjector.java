/*
 * Injection entry point that the fragment's generated component is cast to on attach.
 */
package tracker.summary.observers;

public interface FragmentInjector {
    void injectFragment();
}
