/*
 * Callback that drops the edit screen's current image by setting the view model's image to null.
 */
package account.edit;

import io.re21.ui.user.account.edit.EditAccountFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ClearImageAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final EditAccountFragment fragment;

    @Override
    public final Object invoke() {
        // Null is the no-image state that EditAccountActionHandler tests with image != null when
        // it builds the picker dialog.
        fragment.getViewModel().setImage(null);
        return Unit.INSTANCE;
    }

    public ClearImageAction(EditAccountFragment editAccountFragment) {
        super(0);
        fragment = editAccountFragment;
    }
}
