/*
 * Tells the goal list adapter, through DiffUtil, which rows match between an old and a new list so
 * that only changed rows are rebound.
 */
package app.goal.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import io.re21.vo.goal.SavingGoal;

public final class GoalDiffCallback extends DiffUtil.ItemCallback<SavingGoal> {
    @Override
    public boolean areItemsTheSame(@NonNull SavingGoal oldItem, @NonNull SavingGoal newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull SavingGoal oldItem, @NonNull SavingGoal newItem) {
        return oldItem.getGoalId() == newItem.getGoalId();
    }
}
