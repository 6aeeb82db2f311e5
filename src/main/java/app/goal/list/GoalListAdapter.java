/*
 * Binding-based list adapter for saving goals. It diffs lists with GoalDiffCallback on the given
 * executors and wires every row to the shared click listener.
 */
package app.goal.list;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavingGoalItemBinding;
import app.di.ExecutorProvider;
import app.widget.BindingListAdapter;

import io.re21.vo.goal.SavingGoal;

public final class GoalListAdapter extends BindingListAdapter<SavingGoal, SavingGoalItemBinding> {

    public final OnGoalClickListener clickListener;

    public GoalListAdapter(final ExecutorProvider executorProvider, final GoalClickListener clickListener) {
        super(executorProvider, new GoalDiffCallback());
        this.clickListener = clickListener;
    }

    @Override
    public SavingGoalItemBinding createBinding(@NonNull RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final SavingGoalItemBinding _binding = SavingGoalItemBinding
                .inflate(inflater, parent, false);
        // The presenter is set once per created binding, since every row shares the same listener;
        // bind only swaps the goal.
        _binding.setPresenter(clickListener);
        return _binding;
    }

    @Override
    public void bind(SavingGoalItemBinding binding, SavingGoal item) {
        binding.setGoal(item);
    }

    public interface OnGoalClickListener {
        void onGoalClick(SavingGoal clickedItem);
    }
}
