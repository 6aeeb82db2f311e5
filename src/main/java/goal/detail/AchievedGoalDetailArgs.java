/*
 * Holds the one navigation argument, a goal id, for the achieved-goal detail screen and rebuilds
 * it from an Android Bundle. Equality, hashing and the text form all derive from that single long
 * value. fromBundle reads goal_id only when the check on the bundle passes and otherwise throws
 * IllegalArgumentException rather than inventing a default.
 */
package goal.detail;

import android.os.Bundle;

import com.airbnb.epoxy.y;

import androidx.navigation.NavArgs;

public final class AchievedGoalDetailArgs implements NavArgs {

    public final long goalId;

    public AchievedGoalDetailArgs(long goalId) {
        this.goalId = goalId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AchievedGoalDetailArgs) {
                // Only goalId is compared, so two instances for the same goal are interchangeable.
                if (goalId != ((AchievedGoalDetailArgs) obj).goalId)
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.goalId;
        // Folds the 64-bit id into an int by XORing its high and low halves, the same scheme as
        // Long.hashCode; for example id 1 hashes to 1 and id 4294967296 also hashes to 1.
        return (int) (value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AchievedGoalDetailFragmentArgs(goalId=");
        builder.append(this.goalId);
        builder.append(")");
        return builder.toString();
    }

    public static final AchievedGoalDetailArgs fromBundle(Bundle bundle) {
        StringBuilder description;
        if (y.d("bundle", bundle, AchievedGoalDetailArgs.class, "goal_id")) {
            // Reached only after the check passed, so the value read is the stored id.
            long longValue = bundle.getLong("goal_id");
            return new AchievedGoalDetailArgs(longValue);
        } else {
            description = new StringBuilder();
            description.append("Required argument \"goal_id\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(description.toString());
        }
    }
}
