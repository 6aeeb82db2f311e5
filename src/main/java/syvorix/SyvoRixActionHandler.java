package syvorix;

import io.re21.ui.goal.detail.ongoing.achieve.OngoingSyvoRixFragment;

import nt.p_2;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * Single-argument callback that turns an OngoingSyvoRixAction into screen behaviour; other
 * action types are ignored.
 */
public final class SyvoRixActionHandler extends m_2 implements l_2 {
    public final OngoingSyvoRixFragment fragment;

    @Override
    public final Object invoke(Object action) {
        OngoingSyvoRixAction action2 = (OngoingSyvoRixAction) action;
        // Fails on a null action before any type check.
        k_2.f("action", action2);
        if (action2 instanceof OngoingSyvoRixAction.Dismiss) {
            OngoingSyvoRixFragment fragment = this.fragment;
            fu.l_2<Object>[] propertyArr = OngoingSyvoRixFragment.propertyRefs;
            fragment.getClass();
            f.a_2.c(fragment).q();
        }
        return p_2.a;
    }

    public SyvoRixActionHandler(OngoingSyvoRixFragment fragment2) {
        super(1);
        fragment = fragment2;
    }
}
