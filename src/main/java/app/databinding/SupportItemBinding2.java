/*
 * Binds a support-list row, where one text view shows a SupportItem's label resource. setItem sets
 * bit 1 and invalidateAll replaces the bits with 2. executeBindings updates the text when either
 * bit (mask 3) is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.SupportItem;

public final class SupportItemBinding2 extends SupportItemBinding {
    /**
     * Bits: 1 item, 2 full refresh. executeBindings and the setters read and clear them under
     * synchronized (this).
     */
    public long dirtyFlags;
    public final Re21TextView textView;

    public SupportItemBinding2(DataBindingComponent component, View view) {
        // Two mapped views: the root LinearLayout at index 0 and the text view at index 1, with no
        // includes and no id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private SupportItemBinding2(DataBindingComponent component, View view, Object[] objs) {
        super(view, component);
        this.dirtyFlags = -1;
        ((LinearLayout) objs[0]).setTag(null);
        this.textView = (Re21TextView) objs[1];
        this.textView.setTag(null);
        view.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        int i;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupportItem supportItem = this.item;
        int i2 = 0;

        if ((dirtyFlags2 & 3) != 0) {
            if (supportItem != null) {
                // getLabel returns an int that is passed to setText(int), which TextView treats as
                // a string resource id. A null item gives 0.
                i = supportItem.getLabel();
            } else {
                i = 0;
            }
            i2 = i;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.textView.setText(i2);
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setItem(SupportItem supportItem) {
        this.item = supportItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z;
        // 27 is the item's generated variable id; any other id returns false.
        if (27 == variableId) {
            setItem((SupportItem) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
