/*
 * Binds a month picker layout that has no variables. The constructor finds the display text, the
 * backward and forward buttons, the year text and the month grid by id and hands them to the
 * keypad base class. A rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import io.re21.R;
import io.re21.ui.widgets.Re21TextView;

public final class MonthPickerBinding extends AbstractKeypadBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // These ids fill slots 1 to 5 of the mapped array; slot 0 is the LinearLayout root.
        VIEWS_WITH_IDS.put(R.id.display_text_view, 1);
        VIEWS_WITH_IDS.put(R.id.backward_button, 2);
        VIEWS_WITH_IDS.put(R.id.year_text_view, 3);
        VIEWS_WITH_IDS.put(R.id.forword_button, 4);
        VIEWS_WITH_IDS.put(R.id.month_grid, 5);
    }

    public MonthPickerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private MonthPickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The base constructor takes the slots in the order 2, 1, 4, 5, 3, not in id order.
        super(dataBindingComponent, view, (AppCompatImageButton) mapBindings[2], (Re21TextView) mapBindings[1], (AppCompatImageButton) mapBindings[4], (GridLayout) mapBindings[5], (Re21TextView) mapBindings[3]);
        this.dirtyFlags = -1;
        ((LinearLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because only invalidateAll marks this binding dirty.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
