/*
 * Binds the email-us layout, which has a single root view and a view-model variable that affects
 * nothing on screen. Its executeBindings only clears the pending flags, so a rebind changes no
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;
import io.re21.ui.support.emailus.EmailUsViewModel;

public final class EmailUsBinding extends SimpleActionBinding {
    public long dirtyFlags = -1L;

    public EmailUsBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is mapped, and that slot is the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmailUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This super call takes the root before the binding component, which is the reverse of the
        // order used by the sibling bindings.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expression is bound, so the binding pass consists only of clearing the flags,
            // which lets hasPendingBindings report false.
            this.dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final boolean setVariable(int n, Object o) {
        // Id 68 is accepted and reported as handled, but the cast value is neither stored nor used
        // to set a dirty bit.
        if (68 == n) {
            EmailUsViewModel viewModel = (EmailUsViewModel) o;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is nonzero, so a fresh binding reports pending bindings until its first
            // pass runs.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onInvalidate() {}

}
