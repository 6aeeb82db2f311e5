/*
 * A one-argument Kotlin function that turns a GoalDetailAction into navigation from the
 * expired-goal detail fragment through its NavController. A back action pops the back stack. An
 * adjust action opens goal entry in Adjust mode with the action's goal.
 */
package goals;

import io.re21.ui.goal.detail.expired.ExpiredGoalDetailFragment;
import io.re21.ui.goal.entry.GoalEntryScreenType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiredGoalDetailActionHandler extends Lambda implements Function1 {
    public final ExpiredGoalDetailFragment fragment;

    public ExpiredGoalDetailActionHandler(ExpiredGoalDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Anything that is not a GoalDetailAction fails this cast; any other subtype falls through
        // without navigating.
        GoalDetailAction action = (GoalDetailAction) o;
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof GoalDetailAction.NavigateBackAction) {
            // findNavController throws if the fragment is not inside a navigation host.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        } else if (action instanceof GoalDetailAction.AdjustGoalAction) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(new ActionExpiredGoalDetailToGoalEntry(GoalEntryScreenType.Adjust, ((GoalDetailAction.AdjustGoalAction) action).goal));
        }
        // Returns Unit to satisfy Function1; callers get no value.
        return kotlin.Unit.INSTANCE;
    }
}
