/*
 * Shows one OffsetDateTime as text in a text view inside a frame layout. setDate stores the value,
 * sets bit 1 and requests a rebind. executeBindings formats the date as day/month/year with the
 * helper's format function and writes the result to the text view. It does so whenever bit 1 or
 * the invalidation bit 2 is set; otherwise the text is left unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import datetime.DateTimeExtensionsKt;

import io.re21.R;
import io.re21.ui.widgets.Re21TextView;

import java.time.OffsetDateTime;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DateTextBinding extends DateTimeBinding {
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll assigns 2.
     */
    public long dirtyFlags = -1L;
    public final Re21TextView dateText;

    public DateTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DateTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 of the 2 mapped slots is the text view; slot 0 is the root frame.
        dateText = (Re21TextView) bindings[1];
        dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OffsetDateTime date = this.date;
        String formattedDate = null;
        // Mask 3 covers bit 1 from setDate and bit 2 from invalidateAll, so both a new date and a
        // full rebind reformat the text.
        long dateFlags = dirtyFlags & 3L;
        if (dateFlags != 0L) {
            // The pattern uses yyyy, the calendar year of the date.
            formattedDate = DateTimeExtensionsKt.format(date, "dd/MM/yyyy");
        }
        if (dateFlags != 0L) {
            TextViewBindingAdapter.setText(dateText, formattedDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 12 is the variable id of the date; other ids are declined with false.
        if (12 == variableId) {
            setDate((OffsetDateTime) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setDate(OffsetDateTime date) {
        this.date = date;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
