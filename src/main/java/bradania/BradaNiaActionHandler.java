/*
 * Handles actions raised by the DFL test screen as a one-argument Kotlin function. For an
 * OnCompleteAction, it picks the submission call from the fragment's screenType argument. PostTest
 * answers go to submitBradaNiaAnswer and PreTest answers go to sendPreTestResults. Each call gets
 * the same dflId and dflItemId. The returned LiveData is observed on the fragment's view
 * lifecycle, so its results reach the fragment through a DispatchingObserver. Every other action
 * falls through and returns Unit.
 */
package bradania;

import androidx.lifecycle.LiveData;

import io.re21.ui.dfl.test.BradaNiaFragment;
import io.re21.ui.dfl.test.BradaNiaScreenType;

import java.util.Map;

import kotlin.Unit;
import app.ui.observers.DispatchingObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BradaNiaActionHandler extends Lambda implements Function1 {

    public final BradaNiaFragment fragment;

    public BradaNiaActionHandler(final BradaNiaFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final BradaNiaAction action = (BradaNiaAction) obj;
        // Rejects a null action by throwing before any branch runs.
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof BradaNiaAction.OnCompleteAction) {
            final BradaNiaFragment fragment = this.fragment;
            final Map<Long, Long> answerMap = ((BradaNiaAction.OnCompleteAction) action).answerMap;
            LiveData<?> data = null;
            if (fragment.getArgs().screenType == BradaNiaScreenType.PostTest) {
                data = fragment.getViewModel().submitBradaNiaAnswer(answerMap, fragment.getArgs().dflId, fragment.getArgs().dflItemId);
            } else {
                // A screenType that is neither PostTest nor PreTest leaves data null, so the
                // method returns without submitting or observing anything.
                if (fragment.getArgs().screenType == BradaNiaScreenType.PreTest) {
                    data = fragment.getViewModel().sendPreTestResults(answerMap, fragment.getArgs().dflId, fragment.getArgs().dflItemId);
                }
                if (data == null) {
                    return Unit.INSTANCE;
                }
            }
            // Observing with the view lifecycle owner stops delivery when the fragment's view is
            // destroyed, even if the fragment itself lives on.
            data.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(11, fragment));
        }
        return Unit.INSTANCE;
    }
}
