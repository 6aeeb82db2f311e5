package account.edit;

import io.re21.ui.user.account.edit.EditAccountFragment;

import nt.p_2;

import zt.m_2;

/**
 * Dialog callback that removes the profile image.
 */
public final class ClearImageAction extends m_2 implements yt.a_2 {
    public final EditAccountFragment fragment;

    @Override
    public final Object invoke() {
        // null is the view model's "no image" state, the same state that hides this option.
        fragment.getViewModel().setImage(null);
        return p_2.a;
    }

    public ClearImageAction(EditAccountFragment editAccountFragment) {
        super(0);
        fragment = editAccountFragment;
    }
}
