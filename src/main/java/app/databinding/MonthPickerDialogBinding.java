/*
 * Holds the views of the year-month picker dialog; it binds no variables, so executeBindings only
 * clears the pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;
import io.re21.ui.common.yearmonthpicker.YearMonthPickerView;
import io.re21.ui.widgets.Re21Button;

public final class MonthPickerDialogBinding extends YearMonthPickerBinding  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 4; slot 2, the actions container, is located but not passed on.
        MonthPickerDialogBinding.VIEW_IDS.put(R.id.month_picker_view, 1);

        MonthPickerDialogBinding.VIEW_IDS.put(R.id.dialog_actions, 2);
        MonthPickerDialogBinding.VIEW_IDS.put(R.id.negative_button, 3);
        MonthPickerDialogBinding.VIEW_IDS.put(R.id.positive_button, 4);
    }

    public MonthPickerDialogBinding( final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 5, null, VIEW_IDS ));
    }

    // Binds the views once from the mapped array
    private MonthPickerDialogBinding( final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Passes the picker view and the negative and positive buttons, from slots 1, 3 and 4, to
        // the superclass.
        super( bindingComponent, view, (YearMonthPickerView) bindings[1], (
                ( Re21Button ) bindings[3] ), (
                ( Re21Button ) bindings[4] ));

        ( (LinearLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the synchronized read in hasPendingBindings.
            this.dirtyFlags = 0L;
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
    public   final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 keeps hasPendingBindings true until the next executeBindings clears
            // it.
            this.dirtyFlags = 1L;

        }

        this.requestRebind();
    }

    @Override
    public  final boolean onFieldChange(final int id, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;

    }


}
