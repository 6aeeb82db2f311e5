/*
 * Describes the navigation from the goal list into the goal entry graph, carrying a screen type
 * and an optional goal. getArguments puts each value into a Bundle in whatever form its class
 * supports. equals and hashCode compare the two values, so identical directions match.
 */
package app.goal.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.re21.R;
import io.re21.ui.goal.entry.GoalEntryScreenType;
import io.re21.vo.goal.SavingGoal;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GoalEntryNavDirections implements NavDirections {
    public final GoalEntryScreenType screenType;
    public final SavingGoal goal;
    /**
     * Set to the same action for every instance; only the arguments vary.
     */
    public final int actionId;

    public GoalEntryNavDirections(GoalEntryScreenType screenType, SavingGoal goal) {
        this.screenType = screenType;
        this.goal = goal;
        this.actionId = R.id.action_goalListFragment_to_goal_entry_nav_graph;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The checks test the classes, not the values, so every call takes the same branch; a
        // screen type class that is neither Parcelable nor Serializable makes every call throw.
        if (Parcelable.class.isAssignableFrom(GoalEntryScreenType.class)) {
            result.putParcelable("screen_type", (Parcelable) (Object) this.screenType);
        } else if (Serializable.class.isAssignableFrom(GoalEntryScreenType.class)) {
            result.putSerializable("screen_type", this.screenType);
        } else {
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(GoalEntryScreenType.class,
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Unlike screen_type, a goal class with neither interface leaves the goal key out instead
        // of throwing. A null goal, as passed when creating a new goal, is stored as a null entry.
        if (Parcelable.class.isAssignableFrom(SavingGoal.class)) {
            result.putParcelable("goal", this.goal);
        } else if (Serializable.class.isAssignableFrom(SavingGoal.class)) {
            result.putSerializable("goal", (Serializable) (Object) this.goal);
        }
        return result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.b("ActionGoalListFragmentToGoalEntryNavGraph(screenType=").append(screenType)
                .append(", goal=").append(goal).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalEntryNavDirections)) {
            return false;
        }
        GoalEntryNavDirections directions = (GoalEntryNavDirections) other;
        if (screenType != directions.screenType) {
            return false;
        }
        if (!Intrinsics.areEqual(goal, directions.goal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = screenType.hashCode() * 31;
        SavingGoal goal = this.goal;
        // A null goal adds 0, so directions with the same screen type and no goal hash alike.
        return result + (goal == null ? 0 : goal.hashCode());
    }
}
