/*
 * Injection entry point the component exposes for the transaction list fragment.
 */
package app.tracker.transactions;

import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment;

public interface FragmentInjector {
    void injectTrackerTransactionListFragment(TrackerTransactionListFragment fragment);
}
