/*
 * Back-press callback, enabled from creation, that sends every system back press to the goal entry
 * form fragment's navigateBack.
 */
package zaldelio;

import androidx.activity.OnBackPressedCallback;

import kotlin.reflect.KProperty;

import io.re21.ui.goal.entry.form.GoalEntryFormFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final GoalEntryFormFragment fragment;

    public BackPressCallback(GoalEntryFormFragment goalEntryFormFragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);
        this.fragment = goalEntryFormFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        GoalEntryFormFragment goalEntryFormFragment = this.fragment;
        goalEntryFormFragment.navigateBack();
    }
}
