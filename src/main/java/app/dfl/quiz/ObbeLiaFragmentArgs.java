/*
 * Holds the three navigation arguments of the quiz screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and fails fast on a missing one. equals and hashCode compare
 * all three values, so two argument sets with the same ids and day are interchangeable.
 */
package app.dfl.quiz;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.airbnb.epoxy.y;

public final class ObbeLiaFragmentArgs implements NavArgs {
    public final long dflItemId;

    public final long dflId;

    public final int dflDay;

    public static final ObbeLiaFragmentArgs fromBundle(Bundle bundle) {
        if (!y.d("bundle", bundle, ObbeLiaFragmentArgs.class, "dfl_item_id")) {
            throw new IllegalArgumentException("Required argument \"dfl_item_id\" is missing and does not have an android:defaultValue");
        }
        long dflItemId = bundle.getLong("dfl_item_id");
        // A missing key throws IllegalArgumentException instead of falling back to a default, so
        // no partly filled object is ever returned.
        if (!bundle.containsKey("dfl_id")) {
            throw new IllegalArgumentException("Required argument \"dfl_id\" is missing and does not have an android:defaultValue");
        }
        long dflId = bundle.getLong("dfl_id");
        if (!bundle.containsKey("dfl_day")) {
            throw new IllegalArgumentException("Required argument \"dfl_day\" is missing and does not have an android:defaultValue");
        }
        int dflDay = bundle.getInt("dfl_day");
        // The constructor takes the day first, so the argument order here differs from the order
        // the keys are read in.
        return new ObbeLiaFragmentArgs(dflDay, dflItemId, dflId);
    }

    public ObbeLiaFragmentArgs(int dflDay, long dflItemId, long dflId) {
        this.dflItemId = dflItemId;
        this.dflId = dflId;
        this.dflDay = dflDay;
    }

    @Override
    public String toString() {
        return androidx.constraintlayout.motion.widget.a_2.c(android.support.v4.media.d_2.b("ObbeLiaFragmentArgs(dflItemId=")
                .append(this.dflItemId).append(", dflId=").append(this.dflId).append(", dflDay="), this.dflDay, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObbeLiaFragmentArgs)) {
            return false;
        }
        ObbeLiaFragmentArgs object = (ObbeLiaFragmentArgs) other;
        if (this.dflItemId != object.dflItemId) {
            return false;
        }
        if (this.dflId != object.dflId) {
            return false;
        }
        return this.dflDay == object.dflDay;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits, then combined with
        // multiplier 31; for dflItemId 1, dflId 2, dflDay 3 this gives (1 * 31 + 2) * 31 + 3 =
        // 1026.
        long dflItemId = this.dflItemId;
        long dflId = this.dflId;
        return ((int) (dflItemId ^ dflItemId >>> 32) * 31 + (int) (dflId ^ dflId >>> 32)) * 31 + this.dflDay;
    }
}
