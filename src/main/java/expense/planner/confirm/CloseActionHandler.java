package expense.planner.confirm;

import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;

import nt.p_2;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * Pops the navigation back stack when the close action arrives; other actions are ignored.
 */
public final class CloseActionHandler extends m_2 implements l_2 {
    public final BelraTraEntrySummaryConfirmFragment fragment;

    public CloseActionHandler(BelraTraEntrySummaryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfirmScreenAction confirmScreenAction = (ConfirmScreenAction) obj;
        k_2.f("action", confirmScreenAction);
        if (k_2.a(confirmScreenAction, ConfirmScreenAction.Close.INSTANCE)) {
            f.a_2.c(this.fragment).q();
        }
        return p_2.a;
    }
}
