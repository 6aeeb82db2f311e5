/*
 * Binds a welcome line that shows the user's name inside a formatted string. setUser stores the
 * user, sets bit 1 and schedules a rebind; executeBindings then applies the text. Bit 4 is the
 * full refresh set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.R;
import io.re21.ui.authentication.login.welcome.LoginWelcomeViewModel;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.MiddlewareUser;

public final class LoginWelcomeBinding extends UserInfoBinding {

    /**
     * The avatar image id is mapped to slot 2 so mapBindings finds it; no field keeps it and
     * nothing binds it.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.avatar_image_view, 2);
    }

    public LoginWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root layout, 1 the name text, 2 the avatar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Views are mapped once and then handed to the superclass.
    private LoginWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Re21TextView) bindings[1]);
        // Starts with all bits set; invalidateAll below narrows this to bit 4 and schedules the
        // first bind.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MiddlewareUser middlewareUser = this.user;
        // Mask 5 is the user bit 1 plus refresh bit 4; a null user gives a null name.
        String name = (flags & 5) == 0 ? null : middlewareUser != null ? middlewareUser.getName() : null;
        if ((flags & 5) != 0) {
            // The name is the only argument passed to the label_login_welcome format string.
            TextViewBindingAdapter.setText(this.nameView, String.format(this.nameView.getResources().getString(R.string.label_login_welcome), name));
        }
    }

    @Override // app.databinding.UserInfoBinding, androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, as it has no included binding.
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.databinding.UserInfoBinding, androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // app.databinding.UserInfoBinding, androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override // app.databinding.UserInfoBinding, androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 65 sets the user; any id other than 65 or 68 returns false.
        if (65 == variableId) {
            setUser((MiddlewareUser) variable);
        } else if (68 != variableId) {
            return false;
        } else {
            LoginWelcomeViewModel loginWelcomeViewModel = (LoginWelcomeViewModel) variable;
        }
        return true;
    }

    @Override // app.databinding.UserInfoBinding
    public final void setUser(MiddlewareUser middlewareUser) {
        this.user = middlewareUser;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override // app.databinding.UserInfoBinding
    public final void bindNameView() {}
}
