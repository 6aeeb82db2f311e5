package app.dfl.content;

import io.re21.ui.dfl.DflNavGraphViewModel;
import io.re21.ui.dfl.content.DflContentFragment;
import io.re21.vo.dfl.DflItemStatus;

import nt.p_2;

import app.ui.observers.DispatchingObserver;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * Handles content-screen actions; only CompleteAction does anything, and any other action is
 * ignored.
 */
public final class DflContentActionHandler extends m_2 implements l_2 {
    public final DflContentFragment fragment;

    public DflContentActionHandler(DflContentFragment dflContentFragment) {
        super(1);
        this.fragment = dflContentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DflContentAction dflContentAction = (DflContentAction) obj;
        k_2.f("action", dflContentAction);
        if (dflContentAction instanceof DflContentAction.CompleteAction) {
            DflContentFragment fragment = this.fragment;
            fu.l_2<Object>[] properties = DflContentFragment.propertyDelegates;
            // Marks the content as completed and observes the result on the fragment
            DflNavGraphViewModel.updateItemStatus((DflNavGraphViewModel) fragment.navGraphViewModelLazy.getValue(), DflItemStatus.Completed)
                    .observe(fragment.v(), new DispatchingObserver(9, fragment));
        }
        // Returns Unit whether or not the action was handled.
        return p_2.a;
    }
}
