/*
 * Receives the date confirmed in the deadline picker and writes it into the form's deadline input.
 */
package zaldelio;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.reflect.KProperty;

import io.re21.ui.goal.entry.form.GoalEntryFormFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineDateListener implements MaterialPickerOnPositiveButtonClickListener {
    public final GoalEntryFormFragment fragment;

    public DeadlineDateListener(GoalEntryFormFragment goalEntryFormFragment) {
        this.fragment = goalEntryFormFragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        GoalEntryFormFragment goalEntryFormFragment = this.fragment;
        // The selection is the picker's Long in UTC milliseconds. It goes to setDate unchanged,
        // without conversion to a LocalDate.
        Long selection = (Long) obj;
        Intrinsics.checkNotNullParameter(goalEntryFormFragment, "this$0");
        goalEntryFormFragment.getBinding().getDeadlineInput().setDate(selection);
    }
}
