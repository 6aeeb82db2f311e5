/*
 * Handles result-screen events by leaving the screen when the "Done" event arrives.
 */
package app.ui.dflresult;

import io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

public final class MineDexActionHandler extends Lambda implements Function1 {
    public final DflPostTestCompleteFragment fragment;

    @Override public final Object invoke(Object action) {
        MineDexAction mineDexAction = (MineDexAction) action;
        // Passing null throws here, before any type check.
        Intrinsics.checkNotNullParameter(mineDexAction, "action");
        if (mineDexAction instanceof MineDexAction.Done) {
            DflPostTestCompleteFragment fragment = this.fragment;
            fragment.getClass();
            // Pops the fragment's navigation back stack, which returns to the previous
            // destination. Any other event type falls through with no effect.
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }

    public MineDexActionHandler(DflPostTestCompleteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
