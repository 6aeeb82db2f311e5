/*
 * Declares one no-argument method that HiltExpiredGoalDetailFragment calls on first attach.
 */
package goals;

public interface ExpiredGoalDetailInjector {
    void injectFragment();
}
