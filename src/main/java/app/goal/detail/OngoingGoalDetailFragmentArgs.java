/*
 * Typed navigation arguments for the ongoing-goal detail screen. They hold the required goal id
 * read from the "goal_id" key, and instances compare and hash by that id.
 */
package app.goal.detail;

import android.os.Bundle;

import com.airbnb.epoxy.y;

public final class OngoingGoalDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final long goalId;

    public OngoingGoalDetailFragmentArgs(long goalId) {
        this.goalId = goalId;
    }

    public static final OngoingGoalDetailFragmentArgs fromBundle(Bundle bundle) {
        // The argument has no default, so a bundle that fails this check for "goal_id" makes
        // fromBundle throw IllegalArgumentException. Without the check, getLong would quietly
        // return 0.
        if (!y.d("bundle", bundle, OngoingGoalDetailFragmentArgs.class, "goal_id")) {
            throw new IllegalArgumentException("Required argument \"goal_id\" is missing and does not have an android:defaultValue");
        }
        long goalId = bundle.getLong("goal_id");
        return new OngoingGoalDetailFragmentArgs(goalId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OngoingGoalDetailFragmentArgs)) {
            return false;
        }
        return this.goalId == ((OngoingGoalDetailFragmentArgs) obj).goalId;
    }

    @Override
    public final int hashCode() {
        long id = this.goalId;
        // Same folding as Long.hashCode, which agrees with equals comparing only goalId.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.a(android.support.v4.media.d_2.b("OngoingGoalDetailFragmentArgs(goalId="),
                this.goalId, ')');
    }
}
