/*
 * Base binding for the invite-friend screen with no bound views, only a view model field that
 * subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.user.invitefriend.InviteFriendViewModel;

public abstract class InviteFriendBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public InviteFriendViewModel viewModel;

    public InviteFriendBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(InviteFriendViewModel viewModel);
}
