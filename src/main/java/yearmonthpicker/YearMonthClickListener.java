/*
 * Click listener bound to one month index: each click forwards the clicked view and that index to
 * the picker's selectMonth, always with false as the third argument.
 */
package yearmonthpicker;

import android.view.View;

import io.re21.ui.common.yearmonthpicker.YearMonthPickerView;

public final class YearMonthClickListener implements View.OnClickListener {
    public final YearMonthPickerView pickerView;
    /**
     * Fixed at construction, so each month view needs its own listener instance.
     */
    public final int index;

    @Override
    public final void onClick(View it) {
        this.pickerView.selectMonth(it, this.index, false);
    }

    public YearMonthClickListener(YearMonthPickerView pickerView, int index) {
        this.pickerView = pickerView;
        this.index = index;
    }
}
