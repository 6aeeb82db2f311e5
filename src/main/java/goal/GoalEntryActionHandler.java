/*
 * Callback that reacts to a GoalEntryAction from the goal entry fragment. NavigateToForm closes
 * the keyboard and navigates to the form screen with screen type New; any other action, such as
 * NoOpAction, does nothing.
 */
package goal;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import io.re21.ui.goal.entry.GoalEntryFragment;
import io.re21.ui.goal.entry.GoalEntryScreenType;

import keyboard.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles {@link GoalEntryAction}s for {@link GoalEntryFragment}.
 */
public final class GoalEntryActionHandler extends Lambda implements Function1 {

    public GoalEntryActionHandler(GoalEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final GoalEntryFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a GoalEntryAction, or the cast throws ClassCastException.
        final GoalEntryAction action = (GoalEntryAction) obj;
        if (action instanceof GoalEntryAction.NavigateToForm) {
            KeyboardUtils.hideKeyboard(fragment);
            NavController navController = NavHostFragment.findNavController(fragment);
            GoalEntryScreenType screenType = GoalEntryScreenType.New;
            navController.navigate(new ActionToFormFragment(screenType));
        }
        // Returns Unit for every action, since Function1 requires a value.
        return Unit.INSTANCE;
    }
}
