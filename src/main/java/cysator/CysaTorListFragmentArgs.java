/*
 * Carries the single required navigation argument, a saving goal id read from a Bundle under the
 * key "saving_goal_id", with value equality and hashing based only on that id.
 */
package cysator;

import android.os.Bundle;

import com.airbnb.epoxy.y;

import androidx.navigation.NavArgs;

public final class CysaTorListFragmentArgs implements NavArgs {
    public final long savingGoalId;

    public CysaTorListFragmentArgs(long savingGoalId) {
        this.savingGoalId = savingGoalId;
    }

    /**
     * Throws IllegalArgumentException when the key check fails, so a missing id never falls back
     * to a default such as 0.
     */
    public static CysaTorListFragmentArgs fromBundle(Bundle bundle) {
        long j;
        if (y.d("bundle", bundle, CysaTorListFragmentArgs.class, "saving_goal_id")) {
            j = bundle.getLong("saving_goal_id");
        } else {
            throw new IllegalArgumentException("Required argument \"saving_goal_id\" is missing and does not have an android:defaultValue");
        }
        return new CysaTorListFragmentArgs(j);
    }

    @Override
    public String toString() {
        return "CysaTorListFragmentArgs(savingGoalId=" + this.savingGoalId + ')';
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two instances are equal exactly when their ids match; no other state exists.
        return this == obj || ((obj instanceof CysaTorListFragmentArgs) && this.savingGoalId == ((CysaTorListFragmentArgs) obj).savingGoalId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, e.g. id
        // 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, truncated to 3.
        return (int) (this.savingGoalId ^ this.savingGoalId >>> 32);
    }
}
