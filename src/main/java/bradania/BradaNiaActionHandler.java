package bradania;

import androidx.lifecycle.LiveData;

import io.re21.ui.dfl.test.BradaNiaFragment;
import io.re21.ui.dfl.test.BradaNiaScreenType;

import java.util.Map;

import nt.p_2;
import observers.DispatchingObserver;
import yt.l_2;
import zt.k_2;
import zt.m_2;

/**
 * Sends completed answers to the post-test or pre-test call, chosen by screenType.
 */
public final class BradaNiaActionHandler extends m_2 implements l_2 {

    public final BradaNiaFragment fragment;

    public BradaNiaActionHandler(final BradaNiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final BradaNiaAction action = (BradaNiaAction) obj;
        k_2.f("action", action);
        if (action instanceof BradaNiaAction.OnCompleteAction) {
            final BradaNiaFragment fragment = this.fragment;
            final Map<Long, Long> answerMap = ((BradaNiaAction.OnCompleteAction) action).answerMap;
            LiveData<?> data = null;
            // PostTest submits the answers; PreTest sends pre-test results.
            if (fragment.getArgs().screenType == BradaNiaScreenType.PostTest) {
                data = fragment.getViewModel().submitBradaNiaAnswer(answerMap, fragment.getArgs().dflId, fragment.getArgs().dflItemId);
            } else {
                if (fragment.getArgs().screenType == BradaNiaScreenType.PreTest) {
                    data = fragment.getViewModel().sendPreTestResults(answerMap, fragment.getArgs().dflId, fragment.getArgs().dflItemId);
                }
                // Any other screen type, or a null LiveData from the PreTest call, ends here with
                // nothing observed.
                if (data == null) {
                    return p_2.a;
                }
            }
            // Observed with the view lifecycle, so updates stop once the view is destroyed.
            data.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(11, fragment));
        }
        return p_2.a;
    }
}
