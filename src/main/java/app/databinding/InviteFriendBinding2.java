/*
 * Binds the invite-friend screen, whose only bound behaviour is the invite button: its click
 * reaches onIndexClick through an IndexClickListener and, when a view model is set, posts an
 * InviteClicked event on it. setViewModel marks bit 1 and invalidateAll marks bit 2, and
 * executeBindings acts on bit 2 alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.IndexClickListener;

import app.net.Event;

import invite.InviteFriendAction;

import io.re21.R;
import io.re21.ui.user.invitefriend.InviteFriendViewModel;
import io.re21.ui.widgets.Re21Button;

public final class InviteFriendBinding2 extends InviteFriendBinding implements IndexClickListener.IndexCallback {
    /**
     * Maps the toolbar and text view ids to binding slots 2 and 3 so mapBindings can place views
     * that carry no binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final Re21Button inviteButton;
    public final IndexClickListener clickListener;

    static {
        InviteFriendBinding2.VIEW_IDS.put(R.id.toolbar, 2);

        InviteFriendBinding2.VIEW_IDS.put(R.id.text, 3);
    }

    public InviteFriendBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Four slots: root 0, invite button 1, toolbar 2, text 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, InviteFriendBinding2.VIEW_IDS ));
    }

    // Binds the views once from the mapped array
    private InviteFriendBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view);

        ( (CoordinatorLayout) bindings[0]).setTag(null);
        this.inviteButton = (Re21Button) bindings[1];
        this.inviteButton.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Index 1 is handed back as the id argument to onIndexClick; the listener holds this
        // binding, so it reads whichever view model is current at click time.
        this.clickListener = new IndexClickListener( this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The listener is attached only on a full invalidate; changing the view model needs no
        // rebind of the listener, since onIndexClick reads the field directly.
        if ( ( dirtyFlags & 0x2L) != 0L) {
            this.inviteButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onIndexClick(final int id) {
        final InviteFriendViewModel viewModel = this.viewModel;
        final boolean hasViewModel = viewModel != null;

        if (hasViewModel) {
            viewModel.event.setValue( new Event<>(InviteFriendAction.InviteClicked.INSTANCE));
        }

    }

    @Override
    public  final  boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit that executeBindings checks; the constructor's call
            // here replaces the initial -1.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;

        // Variable id 68 is the view model; any other id returns false.
        if (68 == variableId) {
            this.setViewModel((InviteFriendViewModel)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel( final InviteFriendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged( 68 );
        this.requestRebind();
    }

}
