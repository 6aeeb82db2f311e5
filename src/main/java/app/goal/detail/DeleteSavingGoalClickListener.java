/*
 * Positive-button handler for the delete-goal confirmation dialog. It queues deletion of the
 * captured goal id on the repository's background executor, closes the dialog and leaves the
 * detail screen.
 */
package app.goal.detail;

import android.content.DialogInterface;
import android.widget.Toast;

import kotlin.reflect.KProperty;

import io.re21.R;
import io.re21.ui.goal.detail.ongoing.OngoingGoalDetailFragment;

import app.goal.SavingGoalRepository;

import tasks.DeleteSavingGoalTask;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSavingGoalClickListener implements DialogInterface.OnClickListener {
    public final OngoingGoalDetailFragment fragment;
    public final long savingGoalId;

    public DeleteSavingGoalClickListener(OngoingGoalDetailFragment ongoingGoalDetailFragment, long savingGoalId) {
        this.fragment = ongoingGoalDetailFragment;
        this.savingGoalId = savingGoalId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OngoingGoalDetailFragment ongoingGoalDetailFragment = this.fragment;
        long goalId = this.savingGoalId;
        Intrinsics.checkNotNullParameter(ongoingGoalDetailFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialog");
        // When this check on the fragment's context fails, only a short toast with the no-internet
        // message is shown, and the method returns with the dialog still open and nothing deleted.
        if (!androidx.activity.l_2.o(ongoingGoalDetailFragment.requireContext())) {
            Toast.makeText(ongoingGoalDetailFragment.requireContext(), R.string.error_no_internet_connection_with_instruction, 0).show();
            return;
        }
        SavingGoalRepository repository = ongoingGoalDetailFragment.getViewModel().repository;
        // Deletion runs off the main thread and is not awaited. The dialog is dismissed and the
        // back stack popped right away, whatever the task later does.
        repository.appExecutors.backgroundExecutor.execute(new DeleteSavingGoalTask(repository, goalId));
        dialogInterface.dismiss();
        androidx.navigation.fragment.NavHostFragment.findNavController(ongoingGoalDetailFragment).popBackStack();
    }
}
