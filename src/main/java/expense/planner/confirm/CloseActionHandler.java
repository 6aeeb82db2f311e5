/*
 * One-argument Kotlin callback for the confirm screen's actions: on ConfirmScreenAction.Close it
 * pops the fragment's navigation back stack, and for any other action it does nothing, returning
 * Unit in both cases.
 */
package expense.planner.confirm;

import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseActionHandler extends Lambda implements Function1 {
    public final BelraTraEntrySummaryConfirmFragment fragment;

    public CloseActionHandler(BelraTraEntrySummaryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfirmScreenAction confirmScreenAction = (ConfirmScreenAction) obj;
        Intrinsics.checkNotNullParameter(confirmScreenAction, "action");
        if (Intrinsics.areEqual(confirmScreenAction, ConfirmScreenAction.Close.INSTANCE)) {
            // The boolean from popBackStack is ignored, so an empty back stack passes silently.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
