/*
 * Holds the one long argument read from the gold_id key, with value-based equals, hashCode and
 * toString.
 */
package goals;

import android.os.Bundle;

import com.airbnb.epoxy.y;

public final class ExpiredGoalDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final long goldId;

    public ExpiredGoalDetailFragmentArgs(long goldId) {
        this.goldId = goldId;
    }

    public static final ExpiredGoalDetailFragmentArgs fromBundle(Bundle bundle) {
        // When y.d returns false, the constructor is not reached and IllegalArgumentException is
        // thrown. No default such as 0 is used.
        if (!y.d("bundle", bundle, ExpiredGoalDetailFragmentArgs.class, "gold_id")) {
            throw new IllegalArgumentException("Required argument \"gold_id\" is missing and does not have an android:defaultValue");
        } else {
            // getLong reads the key as a long, so the sender must store it with putLong.
            return new ExpiredGoalDetailFragmentArgs(bundle.getLong("gold_id"));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredGoalDetailFragmentArgs)) {
            return false;
        }
        if (this.goldId != ((ExpiredGoalDetailFragmentArgs) other).goldId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long goldId = this.goldId;
        // Folds the 64-bit id into 32 bits by XOR-ing the high half into the low half. For
        // 4294967298 (high word 1, low word 2), the result is 2 ^ 1 = 3.
        return (int) (goldId ^ (goldId >>> 32));
    }

    @Override
    public String toString() {
        return "ExpiredGoalDetailFragmentArgs(goldId=" + this.goldId + ')';
    }
}
