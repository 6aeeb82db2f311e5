/*
 * Built around one OngoingSyvoRixFragment; Dismiss pops that fragment's navigation back stack, the
 * same step SyvoRixBackCallback takes on a back press.
 */
package syvorix;

import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callback that turns an OngoingSyvoRixAction into screen behaviour; other
 * action types are ignored.
 */
public final class SyvoRixActionHandler extends Lambda implements Function1 {
    public final OngoingSyvoRixFragment fragment;

    @Override
    public final Object invoke(Object action) {
        OngoingSyvoRixAction action2 = (OngoingSyvoRixAction) action;
        // A null action fails here, before the type test.
        Intrinsics.checkNotNullParameter(action2, "action");
        if (action2 instanceof OngoingSyvoRixAction.Dismiss) {
            OngoingSyvoRixFragment fragment = this.fragment;
            fragment.getClass();
            // popBackStack reports whether anything was popped; the result is ignored and Unit is
            // returned either way.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }

    public SyvoRixActionHandler(OngoingSyvoRixFragment fragment2) {
        super(1);
        fragment = fragment2;
    }
}
