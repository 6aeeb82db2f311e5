/*
 * Turns each action from the ongoing-goal detail screen into UI work on its fragment. It navigates
 * to the saving-entry screen through typed directions, navigates to the list screen with a
 * hand-built bundle, or shows a yes/no dialog before deleting a goal. As a one-argument Kotlin
 * function it fits where a Function1 callback is expected, and it always returns Unit. An action
 * of any other type has no effect.
 */
package app.goal.detail;

import android.os.Bundle;

import app.main.observers.DialogDismissListener;

import io.re21.R;
import io.re21.ui.goal.detail.ongoing.OngoingGoalDetailFragment;
import io.re21.vo.workaround.OffsetDateTimeWrapper;

import java.time.OffsetDateTime;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OngoingGoalDetailActionHandler extends Lambda implements Function1 {
    public final OngoingGoalDetailFragment fragment;

    public OngoingGoalDetailActionHandler(OngoingGoalDetailFragment ongoingGoalDetailFragment) {
        super(1);
        this.fragment = ongoingGoalDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OngoingGoalDetailAction ongoingGoalDetailAction = (OngoingGoalDetailAction) obj;
        // A null action throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(ongoingGoalDetailAction, "action");
        if (ongoingGoalDetailAction instanceof OngoingGoalDetailAction.NavigateToSavingEntry) {
            OngoingGoalDetailFragment ongoingGoalDetailFragment = this.fragment;
            OngoingGoalDetailAction.NavigateToSavingEntry navigateToSavingEntry = (OngoingGoalDetailAction.NavigateToSavingEntry) ongoingGoalDetailAction;
            long savingGoalId = navigateToSavingEntry.savingGoalId;
            OffsetDateTime goalCreatedDate = navigateToSavingEntry.goalCreatedDate;
            androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(ongoingGoalDetailFragment);
            // ActionOngoingGoalDetailToSavingEntry takes the wrapper rather than OffsetDateTime,
            // and it puts the wrapper into the bundle as Parcelable or Serializable.
            OffsetDateTimeWrapper wrapper = new OffsetDateTimeWrapper(goalCreatedDate);
            navController.navigate(new ActionOngoingGoalDetailToSavingEntry(savingGoalId, wrapper));
        } else if (ongoingGoalDetailAction instanceof OngoingGoalDetailAction.NavigateToCysaTor) {
            OngoingGoalDetailFragment ongoingGoalDetailFragment2 = this.fragment;
            long savingGoalId2 = ((OngoingGoalDetailAction.NavigateToCysaTor) ongoingGoalDetailAction).savingGoalId;
            androidx.navigation.NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(ongoingGoalDetailFragment2);
            // Built by hand under "saving_goal_id", the same key
            // ActionOngoingGoalDetailToSavingEntry uses. Passing null nav options leaves the
            // action's own options in effect.
            Bundle bundle = new Bundle();
            bundle.putLong("saving_goal_id", savingGoalId2);
            navController2.navigate(R.id.action_ongoingGoalDetailFragment_to_cysaTorListFragment, bundle, null);
        } else if (ongoingGoalDetailAction instanceof OngoingGoalDetailAction.OnDeleteSavingGoal) {
            OngoingGoalDetailFragment ongoingGoalDetailFragment3 = this.fragment;
            long savingGoalId3 = ((OngoingGoalDetailAction.OnDeleteSavingGoal) ongoingGoalDetailAction).savingGoalId;
            // A theme override of 0 keeps the context's default alert dialog theme.
            androidx.appcompat.app.AlertDialog.Builder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(ongoingGoalDetailFragment3.requireContext(), 0)
                    .setTitle(ongoingGoalDetailFragment3.getResources().getString(R.string.dialog_title_saving_goal_delete_confirmation));
            String message = ongoingGoalDetailFragment3.getResources().getString(R.string.dialog_message_saving_goal_delete_confirmation);
            builder.setMessage(message);
            // "No" button
            String noText = ongoingGoalDetailFragment3.getResources().getString(R.string.button_text_no);
            DialogDismissListener noListener = new DialogDismissListener(1);
            builder.setNegativeButton(noText, noListener);
            // "Yes" button deletes the goal
            String yesText = ongoingGoalDetailFragment3.getResources().getString(R.string.button_text_yes);
            // The goal id is captured when the dialog is built, so pressing yes deletes this
            // action's goal whatever the screen shows by then.
            DeleteSavingGoalClickListener yesListener = new DeleteSavingGoalClickListener(ongoingGoalDetailFragment3, savingGoalId3);
            builder.setPositiveButton(yesText, yesListener);
            // Only the positive button deletes; closing the dialog any other way leaves the goal
            // in place.
            builder.show();
        }
        return Unit.INSTANCE;
    }
}
