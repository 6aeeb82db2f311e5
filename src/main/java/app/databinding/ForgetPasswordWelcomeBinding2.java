/*
 * Binds a welcome screen: it shows a message formatted with the user's name, and turns a
 * submit-button click into a login action on the view model. Each setter stores its variable, sets
 * a dirty bit and requests a rebind. executeBindings takes the bits and clears them under the
 * lock, then updates only the views those bits cover. The bits are 0x1 for user, 0x2 for view
 * model and 0x4 for full invalidation. The constructor calls invalidateAll, so the first pass
 * wires the click listener and builds the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import app.auth.forgotpassword.ForgetPasswordWelcomeAction;
import io.re21.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ForgetPasswordWelcomeBinding2 extends ForgetPasswordWelcomeBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The avatar view has an id but no binding expression, so it is only mapped into slot 3 of
        // the bindings array.
        VIEW_IDS.put(io.re21.R.id.avatar_image_view, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any pass
     * runs.
     */
    public long dirtyFlags = -1L;
    public final IndexClickListener clickListener;

    public ForgetPasswordWelcomeBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the message view, 2 the submit button and 3 the
        // avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ForgetPasswordWelcomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((Re21Button) bindings[2]), ((Re21TextView) bindings[1]));

        // Clears the tags that mapBindings used to find these views, so they carry no leftover
        // binding markers.
        submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        messageView.setTag(null);

        // Registers this binding on the root view, so looking up the binding from the root returns
        // this instance.
        root.setTag(io.re21.R.id.dataBinding, this);

        // The index 1 comes back in onIndexClick, which ignores it because this binding has a
        // single clickable view.
        clickListener = new IndexClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MiddlewareUser user = this.user;
        String nameTextMessage = null;

        // Text message
        if ((dirtyFlags & 0x5L) != 0) {
            String name = null;
            if (user != null) {
                name = user.getName();
            }
            nameTextMessage = String.format(messageView.getResources()
                    .getString(io.re21.R.string.label_login_welcome), name);
        }

        // Click listener
        if ((dirtyFlags & 0x4L) != 0) {
            submitButton.setOnClickListener(clickListener);
        }

        // Text message
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(messageView, nameTextMessage);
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
        // 65 maps to user and 68 to view model; any other id returns false, so the caller knows
        // the variable was not taken.
        if (65 == variableId) {
            setUser((MiddlewareUser) variable);
        } else if (68 == variableId) {
            setViewModel((ForgetPasswordWelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(MiddlewareUser user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setViewModel(ForgetPasswordWelcomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void onIndexClick(int index) {
        final ForgetPasswordWelcomeViewModel viewModel = this.viewModel;
        // Reads the view model at click time; if none is set, the click does nothing.
        if (viewModel != null) {
            viewModel.actions.setValue(new Event<>(ForgetPasswordWelcomeAction.LoginAction.INSTANCE));
        }
    }
}
