/*
 * Holds the saving-goal id that the history list opens with, built directly or read from a
 * navigation bundle.
 */
package saving.history.list;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the saving history list screen; the goal id is required.
 */
public final class SavingHistoryListFragmentArgs implements NavArgs {

    public final long goalId;

    public SavingHistoryListFragmentArgs(long goalId) {
        this.goalId = goalId;
    }

    public static SavingHistoryListFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SavingHistoryListFragmentArgs.class.getClassLoader());
        // The bundle key is "saving_goal_id", not the field name; with no default, a missing key
        // throws rather than reading 0.
        if (!bundle.containsKey("saving_goal_id")) {
            throw new IllegalArgumentException("Required argument \"saving_goal_id\" is missing and does not have an android:defaultValue");
        }
        return new SavingHistoryListFragmentArgs(bundle.getLong("saving_goal_id"));
    }

    public long getGoalId() {
        return goalId;
    }
}
