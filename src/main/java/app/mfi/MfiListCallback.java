/*
 * Declares a single method that accepts an MfiListFragment.
 */
package app.mfi;

import io.re21.features.mfi.presentation.MfiListFragment;

public interface MfiListCallback {
    void injectMfiListFragment(MfiListFragment mfiListFragment);
}
