/*
 * Navigation directions from the planner to the tutorial content screen, carrying one tutorial
 * item under the key "tutorial". The argument must be Parcelable or Serializable, or building the
 * Bundle throws. Equality and hashing depend only on the tutorial.
 */
package app.expensetracker.planner;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.vo.TutorialItem;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseTrackerPlannerToTutorialContentAction implements NavDirections {
    public final TutorialItem tutorial;
    public final int actionId;

    public ExpenseTrackerPlannerToTutorialContentAction(TutorialItem tutorial) {
        this.tutorial = tutorial;
        // The destination action id is fixed; only the tutorial differs between instances.
        this.actionId = R.id.action_expenseTrackerPlannerFragment_to_tutorialContentFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The branch depends on TutorialItem's type, not on the value, so the result is the same
        // on every call.
        if (Parcelable.class.isAssignableFrom(TutorialItem.class)) {
            result.putParcelable("tutorial", this.tutorial);
        } else if (Serializable.class.isAssignableFrom(TutorialItem.class)) {
            result.putSerializable("tutorial", (Serializable) (Object) this.tutorial);
        } else {
            // Reached only if TutorialItem is neither Parcelable nor Serializable, so the failure
            // shows when navigating rather than sending an empty Bundle.
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(TutorialItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The hash matches equals, which compares only the tutorial.
        return this.tutorial.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpenseTrackerPlannerToTutorialContentAction)) return false;

        final ExpenseTrackerPlannerToTutorialContentAction other = (ExpenseTrackerPlannerToTutorialContentAction) o;

        if (!Intrinsics.areEqual(this.tutorial, other.tutorial)) return false;
        return true;
    }

    @Override
    public String toString() {
        return android.support.v4.media.d_2.b("ActionExpenseTrackerPlannerFragmentToTutorialContentFragment(tutorial=")
                .append(this.tutorial).append(')').toString();
    }
}
