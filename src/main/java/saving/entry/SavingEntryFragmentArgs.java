package saving.entry;

import android.os.Bundle;
import android.os.Parcelable;

import com.airbnb.epoxy.y;

import io.re21.vo.workaround.OffsetDateTimeWrapper;

import java.io.Serializable;

import navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the saving entry screen; both arguments are required.
 */
public final class SavingEntryFragmentArgs implements NavArgs {

    public final long savingGoalId;

    public final OffsetDateTimeWrapper goalCreatedDate;

    public static final SavingEntryFragmentArgs fromBundle(Bundle bundle) {
        OffsetDateTimeWrapper offsetDateTimeWrapper;
        // The goal id has no default, so a bundle without it is rejected.
        if (!y.d("bundle", bundle, SavingEntryFragmentArgs.class, "saving_goal_id")) {
            throw new IllegalArgumentException("Required argument \"saving_goal_id\" is missing and does not have an android:defaultValue");
        }
        long savingGoalId = bundle.getLong("saving_goal_id");
        if (!bundle.containsKey("goal_created_date")) {
            throw new IllegalArgumentException("Required argument \"goal_created_date\" is missing and does not have an android:defaultValue");
        }
        // The type check on the wrapper class decides whether the bundle value can be read
        // directly.
        if (Parcelable.class.isAssignableFrom(OffsetDateTimeWrapper.class) || Serializable.class.isAssignableFrom(OffsetDateTimeWrapper.class)) {
            offsetDateTimeWrapper = (OffsetDateTimeWrapper) bundle.get("goal_created_date");
            if (offsetDateTimeWrapper == null) {
                // The created date is declared non-null, so a null value passed in is refused.
                throw new IllegalArgumentException("Argument \"goal_created_date\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(OffsetDateTimeWrapper.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return new SavingEntryFragmentArgs(savingGoalId, offsetDateTimeWrapper);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("SavingEntryFragmentArgs(savingGoalId=");
        builder.append(this.savingGoalId);
        builder.append(", goalCreatedDate=");
        builder.append(this.goalCreatedDate);
        builder.append(')');
        return builder.toString();
    }

    public SavingEntryFragmentArgs(long savingGoalId, OffsetDateTimeWrapper offsetDateTimeWrapper) {
        this.savingGoalId = savingGoalId;
        this.goalCreatedDate = offsetDateTimeWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingEntryFragmentArgs)) {
            return false;
        }
        SavingEntryFragmentArgs savingEntryFragmentArgs = (SavingEntryFragmentArgs) obj;
        return this.savingGoalId == savingEntryFragmentArgs.savingGoalId && Intrinsics.areEqual(this.goalCreatedDate, savingEntryFragmentArgs.goalCreatedDate);
    }

    @Override
    public final int hashCode() {
        long id = this.savingGoalId;
        // Folds the 64-bit id into an int by XORing its two halves, then mixes it with the date's
        // hash.
        return this.goalCreatedDate.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }
}
