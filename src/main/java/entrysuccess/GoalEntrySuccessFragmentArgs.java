/*
 * Reads the required goal_id long from a fragment's argument bundle into a holder that cannot
 * change; it has no default, so a bundle without the key fails at once.
 */
package entrysuccess;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the goal entry success screen: the id of the goal just saved.
 */
public final class GoalEntrySuccessFragmentArgs implements NavArgs {
    public final long goalId;

    public GoalEntrySuccessFragmentArgs(long goalId) {
        this.goalId = goalId;
    }

    public static GoalEntrySuccessFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GoalEntrySuccessFragmentArgs.class.getClassLoader());
        // The key is checked first because getLong returns 0 for an absent key, and 0 would pass
        // as a goal id.
        if (!bundle.containsKey("goal_id")) {
            throw new IllegalArgumentException("Required argument \"goal_id\" is missing and does not have an android:defaultValue");
        }
        return new GoalEntrySuccessFragmentArgs(bundle.getLong("goal_id"));
    }
}
