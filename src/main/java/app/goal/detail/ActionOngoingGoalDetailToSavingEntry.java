/*
 * Navigation directions from the ongoing-goal detail screen to the saving-entry screen. They carry
 * the goal id as a long and the goal's creation date wrapped in OffsetDateTimeWrapper.
 * getArguments writes both into a bundle under "saving_goal_id" and "goal_created_date". equals,
 * hashCode and toString cover both fields, so directions with the same id and date compare equal.
 */
package app.goal.detail;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.vo.workaround.OffsetDateTimeWrapper;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionOngoingGoalDetailToSavingEntry implements NavDirections {
    /**
     * Set once in the constructor to the saving-entry action, so every instance follows the same
     * navigation edge.
     */
    public final int actionId;
    public final OffsetDateTimeWrapper goalCreatedDate;
    public final long savingGoalId;

    public ActionOngoingGoalDetailToSavingEntry(long savingGoalId, OffsetDateTimeWrapper offsetDateTimeWrapper) {
        this.savingGoalId = savingGoalId;
        this.goalCreatedDate = offsetDateTimeWrapper;
        this.actionId = R.id.action_ongoingGoalDetailFragment_to_savingEntryFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("saving_goal_id", this.savingGoalId);
        // The wrapper type is tested at run time. Parcelable is tried first and Serializable
        // second; a type that is neither makes this throw UnsupportedOperationException rather
        // than return a bundle.
        if (Parcelable.class.isAssignableFrom(OffsetDateTimeWrapper.class)) {
            bundle.putParcelable("goal_created_date", this.goalCreatedDate);
        } else if (Serializable.class.isAssignableFrom(OffsetDateTimeWrapper.class)) {
            bundle.putSerializable("goal_created_date", (Serializable) (Object) this.goalCreatedDate);
        } else {
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(OffsetDateTimeWrapper.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOngoingGoalDetailToSavingEntry)) {
            return false;
        }
        ActionOngoingGoalDetailToSavingEntry other = (ActionOngoingGoalDetailToSavingEntry) obj;
        // The id is compared first because it is the cheaper test; the dates are compared only
        // when the ids match.
        if (this.savingGoalId != other.savingGoalId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalCreatedDate, other.goalCreatedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits, multiplies by 31 and adds the date's hash. For
        // savingGoalId 5 the result is 5 times 31, which is 155, plus the date hash.
        long id = this.savingGoalId;
        return this.goalCreatedDate.hashCode() + (((int) ((id >>> 32) ^ id)) * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.b("ActionOngoingGoalDetailFragmentToSavingEntryFragment(savingGoalId=")
                .append(this.savingGoalId).append(", goalCreatedDate=").append(this.goalCreatedDate).append(')').toString();
    }
}
