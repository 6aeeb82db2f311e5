/*
 * Navigation arguments for the ongoing screen, holding the single required goal_id read from a
 * Bundle.
 */
package syvorix;

import android.os.Bundle;

import com.airbnb.epoxy.y;

public final class OngoingSyvoRixFragmentArgs implements androidx.navigation.NavArgs {

    public final long goalId;

    public OngoingSyvoRixFragmentArgs(long j) {
        this.goalId = j;
    }

    public static final OngoingSyvoRixFragmentArgs fromBundle(Bundle bundle) {
        // A failed check throws IllegalArgumentException naming goal_id; there is no default value
        // to fall back on.
        if (y.d("bundle", bundle, OngoingSyvoRixFragmentArgs.class, "goal_id")) {
            return new OngoingSyvoRixFragmentArgs(bundle.getLong("goal_id"));
        }
        throw new IllegalArgumentException("Required argument \"goal_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OngoingSyvoRixFragmentArgs) && this.goalId == ((OngoingSyvoRixFragmentArgs) obj).goalId;
    }

    @Override
    public final int hashCode() {
        long j = this.goalId;
        // Same formula as Long.hashCode, the high and low 32 bits XORed: goalId 5 gives 5, and
        // goalId 4294967297 (high 1, low 1) gives 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.a(android.support.v4.media.d_2.b("OngoingSyvoRixFragmentArgs(goalId="),
                this.goalId, ')');
    }
}
