/*
 * Base binding for a dialog holding a YearMonthPickerView with cancel and confirm buttons; inflate
 * builds it from the year_month_picker_dialog_fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.re21.ui.common.yearmonthpicker.YearMonthPickerView;
import io.re21.ui.widgets.Re21Button;

public abstract class YearMonthPickerBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public final Re21Button cancelButton;
    public final Re21Button confirmButton;
    public final YearMonthPickerView yearMonthPicker;

    /**
     * The first button argument becomes cancelButton and the second confirmButton, so swapping
     * them swaps the buttons' roles.
     */
    public YearMonthPickerBinding(Object bindingComponent, View root, YearMonthPickerView yearMonthPickerView,
            Re21Button re21Button, Re21Button re21Button2) {
        super(bindingComponent, root, 0);
        this.yearMonthPicker = yearMonthPickerView;
        this.cancelButton = re21Button;
        this.confirmButton = re21Button2;
    }

    /**
     * DataBindingUtil.inflate returns the concrete binding registered for that layout;
     * attachToRoot controls whether the view joins root.
     */
    public static YearMonthPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, io.re21.R.layout.year_month_picker_dialog_fragment, root, attachToRoot);
    }
}
