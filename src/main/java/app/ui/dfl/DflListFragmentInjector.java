/*
 * The injection entry point DflListFragmentBase calls once on attach.
 */
package app.ui.dfl;

import io.re21.ui.dfl.list.DflListFragment;

public interface DflListFragmentInjector {
    void injectDflListFragment(DflListFragment dflListFragment);
}
