package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;
import io.re21.ui.widgets.Re21TextView;

/**
 * This layout binds no variables, so the only dirty state is the initial flag set in b0().
 */
public final class TextViewBinding extends TextViewBindingBase {
    public long dirtyFlags;

    public TextViewBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, (Re21TextView) ViewDataBinding.d0(dataBindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.mTitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        b0();
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean Z() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean e0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean k0(int i, Object obj) {
        return true;
    }
}
