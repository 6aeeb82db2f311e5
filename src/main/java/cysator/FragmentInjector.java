/*
 * Declares the injection entry point that the generated component exposes for CysaTorListFragment.
 */
package cysator;

import io.re21.ui.goal.saving.history.list.CysaTorListFragment;

public interface FragmentInjector {
    void injectCysaTorListFragment(CysaTorListFragment fragment);
}
