/*
 * Carries out goal list actions for its fragment as a one-argument Kotlin function. The filter
 * action opens a popup anchored on the add-goal button, with items built from the goal statuses;
 * choosing one refetches goals for that status. The create action navigates to goal entry when the
 * user is logged in, and otherwise asks whether to sign in.
 */
package app.goal.list;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.ui.base2.BaseFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.re21.R;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.entry.GoalEntryScreenType;
import io.re21.ui.goal.list.GoalListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class GoalListActionHandler extends Lambda implements Function1 {
    public final GoalListFragment fragment;

    @Override
    public final Object invoke(Object value) {
        GoalListAction action = (GoalListAction) value;
        if (action instanceof GoalListAction.ShowFilterMenu) {
            GoalListFragment fragment = this.fragment;
            PopupMenu popup = new PopupMenu(fragment.requireContext(), fragment.getBinding().mAddGoalButton);
            for (GoalStatus status : GoalStatus.values()) {
                // Each status's client id serves as both item id and order, so items are sorted by
                // client id and a click can be mapped back to its status.
                popup.getMenu().add(0, status.getClientId(), status.getClientId(), status.getLabel());
            }
            // The status whose client id matches the item is selected; an unknown id changes nothing.
            popup.setOnMenuItemClickListener(item -> {
                for (GoalStatus status : GoalStatus.values()) {
                    if (status.getClientId() == item.getItemId()) {
                        fragment.getViewModel().fetchGoals(status);
                        break;
                    }
                }
                // Returning true marks the click as handled whether or not a status matched.
                return true;
            });
            popup.show();
        } else if (action instanceof GoalListAction.CreateGoal) {
            if (this.fragment.isLoggedIn()) {
                GoalListFragment fragment = this.fragment;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                GoalEntryScreenType type = GoalEntryScreenType.New;
                // Navigation happens only for a logged-in user, and the goal argument is left
                // null.
                navController.navigate(new GoalEntryNavDirections(type, null));
            } else {
                GoalListFragment fragment = this.fragment;
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                dialog.setMessage(R.string.dialog_message_create_goal_sign_in_required);
                // Yes opens the sign-in prompt, No only dismisses.
                dialog.setPositiveButton(R.string.button_text_yes, (dialogInterface, which) -> {
                            BaseFragment.onDialogConfirmed(fragment, 2);
                            dialogInterface.dismiss();
                        })
                        .setNegativeButton(R.string.button_text_no, (dialogInterface, which) -> dialogInterface.dismiss()).show();
            }
        }
        return Unit.INSTANCE;
    }

    public GoalListActionHandler(GoalListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
