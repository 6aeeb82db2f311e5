package app.goal.list;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.main.observers.DialogDismissListener;
import app.main.observers.DialogNavigationListener;
import app.ui.ListenerAdapter;

import io.re21.R;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.entry.GoalEntryScreenType;
import io.re21.ui.goal.list.GoalListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Handles goal list actions for one fragment; other action types do nothing.
 */
public final class GoalListActionHandler extends Lambda implements Function1 {
    public final GoalListFragment fragment;

    @Override
    public final Object invoke(Object value) {
        GoalListAction action = (GoalListAction) value;
        if (action instanceof GoalListAction.ShowFilterMenu) {
            GoalListFragment fragment = this.fragment;
            PopupMenu popup = new PopupMenu(fragment.a0(), fragment.getBinding().btnFilter);
            for (GoalStatus status : GoalStatus.values()) {
                // The client id serves both as item id and sort order, so the menu lists statuses
                // by that id.
                popup.getMenu().add(0, status.getClientId(), status.getClientId(), status.getLabel());
            }
            // Kind 14 selects the menu-click behaviour inside the shared ListenerAdapter.
            popup.setOnMenuItemClickListener(new ListenerAdapter(14, fragment));
            popup.show();
        } else if (action instanceof GoalListAction.CreateGoal) {
            // Creating a goal needs sign-in; otherwise the user is asked to sign in instead of
            // navigating.
            if (this.fragment.isLoggedIn()) {
                GoalListFragment fragment = this.fragment;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                GoalEntryScreenType type = GoalEntryScreenType.New;
                // A new goal passes no existing goal, so the destination receives a null goal
                // argument.
                navController.navigate(new GoalEntryNavDirections(type, null));
            } else {
                Fragment fragment = this.fragment;
                cc.b_2 dialog = new cc.b_2(fragment.a0(), 0);
                dialog.e(R.string.dialog_message_create_goal_sign_in_required);
                // Yes navigates through listener kind 1, No only dismisses through kind 2.
                dialog.setPositiveButton(R.string.button_text_yes, new DialogNavigationListener(1, fragment))
                        .setNegativeButton(R.string.button_text_no, new DialogDismissListener(2)).d();
            }
        }
        return Unit.INSTANCE;
    }

    public GoalListActionHandler(GoalListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
