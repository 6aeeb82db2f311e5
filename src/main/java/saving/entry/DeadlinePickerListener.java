/*
 * Copies the value confirmed in a MaterialDatePicker into the saving entry form's date input.
 */
package saving.entry;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import io.re21.ui.goal.saving.entry.SavingEntryFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlinePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    public final SavingEntryFragment fragment;

    public DeadlinePickerListener(SavingEntryFragment savingEntryFragment) {
        this.fragment = savingEntryFragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        SavingEntryFragment savingEntryFragment = this.fragment;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(savingEntryFragment, "this$0");
        // The picker's selection is a Long of UTC epoch milliseconds and is passed on unchanged.
        savingEntryFragment.getBinding().dateInput.setDate(l);
    }
}
