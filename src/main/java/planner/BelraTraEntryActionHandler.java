/*
 * Handles BelraTraEntryAction values for one BelraTraEntryFragment as a one-argument Kotlin
 * function. NavigateToCategories hides the keyboard and then navigates by a fixed action id from
 * the entry fragment to its category fragment. Any other action, Dismiss included, is ignored, and
 * the result is always Unit.
 */
package planner;

import fragments.FragmentExtensions;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ActionOnlyNavDirections;

public final class BelraTraEntryActionHandler extends Lambda implements Function1 {
    public final BelraTraEntryFragment fragment;

    public BelraTraEntryActionHandler(BelraTraEntryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        var action = (BelraTraEntryAction) value;
        // A null action throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof BelraTraEntryAction.NavigateToCategories) {
            FragmentExtensions.hideKeyboard(this.fragment);
            NavHostFragment.findNavController(this.fragment)
                    .navigate(new ActionOnlyNavDirections(io.re21.R.id.action_belraTraEntryFragment_to_belraTraEntryCategoryFragment));
        }

        return Unit.INSTANCE;
    }
}
