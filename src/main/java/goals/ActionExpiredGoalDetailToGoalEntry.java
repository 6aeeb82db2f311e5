/*
 * Navigation direction to the goal-entry graph that carries a GoalEntryScreenType and a possibly
 * null SavingGoal. getArguments stores each value in a Bundle as Parcelable or Serializable,
 * depending on which one its declared class implements. equals, hashCode and toString compare and
 * print the same two fields.
 */
package goals;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.ui.goal.entry.GoalEntryScreenType;
import io.re21.vo.goal.SavingGoal;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionExpiredGoalDetailToGoalEntry implements NavDirections {
    public final int actionId = R.id.action_expiredGoalDetailFragment_to_goal_entry_nav_graph;
    public final GoalEntryScreenType screenType;
    public final SavingGoal goal;

    public ActionExpiredGoalDetailToGoalEntry(GoalEntryScreenType screenType, SavingGoal goal) {
        this.screenType = screenType;
        this.goal = goal;
    }

    // Navigation action id
    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is on the declared class at run time. Parcelable is tried first, then
        // Serializable, which every Java enum implements.
        if (Parcelable.class.isAssignableFrom(GoalEntryScreenType.class)) {
            result.putParcelable("screen_type", (Parcelable) (Object) this.screenType);
        } else if (Serializable.class.isAssignableFrom(GoalEntryScreenType.class)) {
            result.putSerializable("screen_type", this.screenType);
        } else {
            // Reached only if GoalEntryScreenType is neither Parcelable nor Serializable. The
            // exception message is built from the class and the trailing text.
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(GoalEntryScreenType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Unlike screen_type, goal has no error branch: if SavingGoal were neither kind, the goal
        // key would be absent from the Bundle.
        if (Parcelable.class.isAssignableFrom(SavingGoal.class)) {
            // goal may be null; the key is still written with a null value.
            result.putParcelable("goal", this.goal);
        } else if (Serializable.class.isAssignableFrom(SavingGoal.class)) {
            result.putSerializable("goal", (Serializable) (Object) this.goal);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionExpiredGoalDetailToGoalEntry)) {
            return false;
        }
        ActionExpiredGoalDetailToGoalEntry action = (ActionExpiredGoalDetailToGoalEntry) other;
        // Compared by reference, so only the same screenType object matches.
        if (this.screenType != action.screenType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goal, action.goal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // screenType must be non-null, and a null goal adds 0. The result is
        // screenType.hashCode()*31 + goal hash.
        int result = this.screenType.hashCode() * 31;
        SavingGoal goal = this.goal;
        return result + (goal == null ? 0 : goal.hashCode());
    }

    @Override
    public String toString() {
        return "ActionExpiredGoalDetailFragmentToGoalEntryNavGraph(screenType=" + this.screenType + ", goal=" + this.goal + ')';
    }
}
