/*
 * Turns a click on a saving goal in the list into navigation to a detail screen chosen by the
 * goal's status. Each handled status uses its own navigation action from the list fragment and
 * passes the goal id in a new Bundle. The nav controller is looked up from the list fragment on
 * each click.
 */
package app.goal.list;

import android.os.Bundle;

import androidx.navigation.NavController;

import io.re21.R;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.list.GoalListFragment;
import io.re21.vo.goal.SavingGoal;

import kotlin.reflect.KProperty;

public final class GoalClickListener implements GoalListAdapter.OnGoalClickListener {
    public final GoalListFragment fragment;

    public GoalClickListener(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGoalClick(SavingGoal clickedItem) {
        GoalListFragment fragment = this.fragment;
        GoalStatus status = clickedItem.getGoalStatus();
        // A goal without a status is ignored and nothing navigates; a switch on a null enum would
        // otherwise throw NullPointerException.
        if (status == null) {
            return;
        }
        // Ongoing, Achieved and Expired each lead to a separate destination; any other status
        // falls to default and nothing happens.
        switch (status) {
            case Ongoing: {
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                long goalId = clickedItem.getGoalId();
                Bundle bundle = new Bundle();
                bundle.putLong("goal_id", goalId);
                // The null third argument navigates without extra NavOptions.
                navController.navigate(R.id.action_goalListFragment_to_goalDetailFragment, bundle, null);
                break;
            }

            case Achieved: {
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                long goalId = clickedItem.getGoalId();
                Bundle bundle = new Bundle();
                bundle.putLong("goal_id", goalId);
                navController.navigate(R.id.action_goalListFragment_to_achievedGoalDetailFragment, bundle, null);
                break;
            }

            case Expired: {
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                long goalId = clickedItem.getGoalId();
                Bundle bundle = new Bundle();
                bundle.putLong("gold_id", goalId);
                navController.navigate(R.id.action_goalListFragment_to_expiredGoalDetailFragment, bundle, null);
                break;
            }

            default:
                break;
        }
    }
}
