package app.ui.dflresult;

import io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteFragment;

import kotlin.Unit;

import functions.UnaryFunction;

import intrinsics.LambdaBase;
import intrinsics.RuntimeChecks;

import navhost.NavHostLookup;

import kotlin.reflect.KProperty;

/**
 * Handles Done by popping the navigation back stack.
 */
public final class MineDexActionHandler extends LambdaBase implements UnaryFunction {
    public final DflPostTestCompleteFragment fragment;

    @Override public final Object invoke(Object action) {
        MineDexAction mineDexAction = (MineDexAction) action;
        RuntimeChecks.checkNotNullParameter("action", mineDexAction);
        if (mineDexAction instanceof MineDexAction.Done) {
            DflPostTestCompleteFragment fragment = this.fragment;
            KProperty<Object>[] properties = DflPostTestCompleteFragment.delegates;
            fragment.getClass();
            // Leaves this screen and returns to the previous destination.
            NavHostLookup.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }

    public MineDexActionHandler(DflPostTestCompleteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
