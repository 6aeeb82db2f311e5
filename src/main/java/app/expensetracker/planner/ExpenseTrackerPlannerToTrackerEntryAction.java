/*
 * Navigation directions from the planner to the tracker entry screen. They carry a title and a
 * transaction edit argument. getArguments packs both into a Bundle under the keys "title" and
 * "transactionEditArg", and equality and hashing use those same two fields.
 */
package app.expensetracker.planner;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.features.tracker.presentation.model.UiTransactionEditArg;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseTrackerPlannerToTrackerEntryAction implements NavDirections {
    public final String title;
    public final UiTransactionEditArg transactionEditArg;
    public final int actionId;

    public ExpenseTrackerPlannerToTrackerEntryAction(String title, UiTransactionEditArg transactionEditArg) {
        this.title = title;
        this.transactionEditArg = transactionEditArg;
        // The action id is fixed for every instance; only the two arguments vary.
        this.actionId = R.id.action_expenseTrackerPlannerFragment_to_trackerEntryFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is made on the class, not the value, so every call takes the same branch, and
        // Parcelable wins when both apply.
        if (Parcelable.class.isAssignableFrom(UiTransactionEditArg.class)) {
            result.putParcelable("transactionEditArg", transactionEditArg);
        } else if (Serializable.class.isAssignableFrom(UiTransactionEditArg.class)) {
            result.putSerializable("transactionEditArg", (Serializable) (Object) this.transactionEditArg);
        }
        result.putString("title", this.title);
        return result;
    }

    @Override
    public int hashCode() {
        // The title hash is times 31 plus the argument hash, with a null argument counting as 0,
        // so (title, null) hashes to title.hashCode() * 31.
        return ((title.hashCode() * 31) + (transactionEditArg == null ? 0 : transactionEditArg.hashCode()));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ExpenseTrackerPlannerToTrackerEntryAction)) return false;

        final ExpenseTrackerPlannerToTrackerEntryAction other = (ExpenseTrackerPlannerToTrackerEntryAction) o;

        // Intrinsics.areEqual compares null-safely, so two null edit arguments count as equal.
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(transactionEditArg, other.transactionEditArg)) return false;
        return true;
    }

    @Override
    public String toString() {
        return android.support.v4.media.d_2.b("ActionExpenseTrackerPlannerFragmentToTrackerEntryFragment(title=")
                .append(title).append(", transactionEditArg=").append(transactionEditArg).append(')').toString();
    }
}
