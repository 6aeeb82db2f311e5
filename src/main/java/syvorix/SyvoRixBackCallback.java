/*
 * Back-press handler for the ongoing screen that leaves it by popping the navigation back stack,
 * the same as the Dismiss action.
 */
package syvorix;

import androidx.activity.OnBackPressedCallback;

import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixFragment;

public final class SyvoRixBackCallback extends OnBackPressedCallback {
    public final OngoingSyvoRixFragment fragment;

    public SyvoRixBackCallback(OngoingSyvoRixFragment ongoingSyvoRixFragment) {
        // Passing true enables the callback from construction, so it handles back presses as soon
        // as it is registered.
        super(true);
        fragment = ongoingSyvoRixFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
    }
}
