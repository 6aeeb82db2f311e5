/*
 * Handles actions from the pre-test completion screen: a continue action pops the fragment's
 * navigation back stack, and any other action does nothing.
 */
package app.pretest;

import kotlin.jvm.functions.Function1;

import io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteFragment;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreTestCompleteActionHandler extends Lambda implements Function1 {

    public final DflPreTestCompleteFragment fragment;

    public PreTestCompleteActionHandler(DflPreTestCompleteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        PreTestCompleteAction p0 = (PreTestCompleteAction) o;
        // A null action throws before the type check.
        Intrinsics.checkNotNullParameter(p0, "action");
        if (p0 instanceof PreTestCompleteAction.ContinueAction) {
            DflPreTestCompleteFragment fragment = this.fragment;
            fragment.getClass();
            NavHostFragment.findNavController(fragment).popBackStack();
        }
        // Returns Unit because a Kotlin function of one argument must return a value.
        return Unit.INSTANCE;
    }

}
