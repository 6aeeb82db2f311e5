/*
 * Binds one contact card for a user connection. It shows the user's name and township, and shows
 * or hides the action buttons by connection status. Dirty bits are 0x1 for connection, 0x2 for the
 * listener and 0x4 for full invalidation. The 0x5 mask refreshes texts and visibility; 0x4 alone
 * wires the six click listeners and the default avatar once. Each click reaches onIndexClick with
 * a fixed index, and the matching listener callback runs with the current connection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.binding.ImageBindings;
import app.ui.callbacks.IndexClickListener;
import contactlist.ContactViewHolder;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Township;
import io.re21.vo.UserConnection;
import io.re21.vo.UserConnectionStatus;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserConnectionBinding2 extends UserConnectionBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The location label has no expression, so it only occupies slot 8.
        VIEW_IDS.put(io.re21.R.id.location_label_text_view, 8);
    }

    public long dirtyFlags = -1L;
    public final IndexClickListener secondaryClickListener;
    public final IndexClickListener tertiaryClickListener;
    public final IndexClickListener cardClickListener;
    public final IndexClickListener avatarClickListener;
    public final IndexClickListener primaryClickListener;
    public final IndexClickListener removeClickListener;

    public final MaterialCardView cardView;

    public UserConnectionBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots; slot 0 is the card root and slot 8 the location label, while the rest are
        // handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private UserConnectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((Re21LinkButton) bindings[7]), ((Re21ImageView) bindings[1]), ((Re21LinkButton) bindings[4]), ((Re21LinkButton) bindings[6]), ((Re21TextView) bindings[3]), ((Re21TextView) bindings[2]), ((Re21LinkButton) bindings[5]));

        // Throws at construction if the binding component cannot supply the image bindings used
        // for the avatar.
        ensureBindingComponentIsNotNull(ImageBindings.class);
        connectButton.setTag(null);
        avatarImage.setTag(null);
        disconnectButton.setTag(null);
        reportButton.setTag(null);
        nameView.setTag(null);
        cardView = ((MaterialCardView) bindings[0]);
        cardView.setTag(null);
        statusView.setTag(null);
        blockButton.setTag(null);

        root.setTag(io.re21.R.id.dataBinding, this);

        // Indices route clicks in onIndexClick: card 1, avatar 2, disconnect 3, block 4, report 5,
        // connect 6.
        secondaryClickListener = new IndexClickListener(this, 5);
        tertiaryClickListener = new IndexClickListener(this, 3);
        cardClickListener = new IndexClickListener(this, 1);
        avatarClickListener = new IndexClickListener(this, 2);
        primaryClickListener = new IndexClickListener(this, 6);
        removeClickListener = new IndexClickListener(this, 4);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UserConnection userConnection = this.userConnection;
        String name = null;
        boolean showConnect = false;
        boolean showBlock = false;
        boolean showDisconnect = false;
        String status = null;

        // user and status for user connection
        if ((dirtyFlags & 0x5L) != 0) {
            MiddlewareUser user = null;
            UserConnectionStatus userStatus = null;
            if (userConnection != null) {
                user = userConnection.getUser();
                userStatus = userConnection.getStatus();
            }
            Township township = null;
            if (user != null) {
                name = user.getName();
                township = user.getTownship();
            }
            // check status for connect and disconnect button
            showConnect = userStatus == UserConnectionStatus.Invited;
            showBlock = userStatus == UserConnectionStatus.Blocked;
            showDisconnect = userStatus == UserConnectionStatus.Accepted;
            if (township != null) {
                // The status view shows the township name, and stays null when the user or
                // township is missing.
                status = township.getName();
            }
        }

        // button visibility and texts
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getViewBindings().setVisible(connectButton, showConnect);

            mBindingComponent.getViewBindings().setVisible(disconnectButton, showDisconnect);

            // The report button shares the connect flag, so both appear only for an Invited
            // status.
            mBindingComponent.getViewBindings().setVisible(reportButton, showConnect);

            TextViewBindingAdapter.setText(nameView, name);

            TextViewBindingAdapter.setText(statusView, status);

            mBindingComponent.getViewBindings().setVisible(blockButton, showBlock);
        }

        // setup listeners and the default avatar
        if ((dirtyFlags & 0x4L) != 0) {
            connectButton.setOnClickListener(primaryClickListener);
            avatarImage.setOnClickListener(avatarClickListener);
            // Passes a null URL with the default avatar drawable in two argument positions, so the
            // avatar shows that drawable. This runs only on full invalidation.
            mBindingComponent.getImageBindings().loadImageUrl(avatarImage, null, AppCompatResources.getDrawable(avatarImage.getContext(), io.re21.R.drawable.profile_default_avatar), null, AppCompatResources.getDrawable(avatarImage.getContext(), io.re21.R.drawable.profile_default_avatar));
            disconnectButton.setOnClickListener(tertiaryClickListener);
            reportButton.setOnClickListener(secondaryClickListener);
            cardView.setOnClickListener(cardClickListener);
            blockButton.setOnClickListener(removeClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 maps to the user connection and 29 to the listener; any other id returns false.
        if (27 == variableId) {
            setUserConnection((UserConnection) variable);
        } else if (29 == variableId) {
            setState((ContactViewHolder.ContactItemListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUserConnection(UserConnection userConnection) {
        this.userConnection = userConnection;
        synchronized (this) {
            // Sets only bit 0x1, which the 0x5 mask picks up on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setState(ContactViewHolder.ContactItemListener userConnectionState) {
        this.userConnectionState = userConnectionState;
        synchronized (this) {
            // Bit 0x2 matches neither mask, so a new listener triggers a pass that updates no
            // views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void onIndexClick(int type) {
        UserConnection userConnection;
        ContactViewHolder.ContactItemListener userConnectionState;
        switch (type) {
            // Card (1) and avatar (2) clicks both call onDismiss, and only when both a listener
            // and a connection are set.
            case 1: {
                userConnection = this.userConnection;
                userConnectionState = this.userConnectionState;
                if (userConnectionState != null && userConnection != null) {
                    userConnectionState.onDismiss();
                }
                break;
            }
            case 2: {
                userConnection = this.userConnection;
                userConnectionState = this.userConnectionState;
                if (userConnectionState != null && userConnection != null) {
                    userConnectionState.onDismiss();
                }
                break;
            }
            // Cases 3 to 6 require only the listener, so the callback can receive a null
            // connection.
            case 3: {
                userConnection = this.userConnection;
                userConnectionState = this.userConnectionState;
                if (userConnectionState != null) {
                    userConnectionState.onRemoveClick(userConnection);
                }
                break;
            }
            case 4: {
                userConnection = this.userConnection;
                userConnectionState = this.userConnectionState;
                if (userConnectionState != null) {
                    userConnectionState.onBlockClick(userConnection);
                }
                break;
            }
            // The report button (index 5) calls onDeclineClick.
            case 5: {
                userConnection = this.userConnection;
                userConnectionState = this.userConnectionState;
                if (userConnectionState != null) {
                    userConnectionState.onDeclineClick(userConnection);
                }
                break;
            }
            // The connect button (index 6) calls onAcceptClick with the current connection.
            case 6: {
                userConnection = this.userConnection;
                userConnectionState = this.userConnectionState;
                if (userConnectionState != null) {
                    userConnectionState.onAcceptClick(userConnection);
                }
                break;
            }
        }
    }
}
