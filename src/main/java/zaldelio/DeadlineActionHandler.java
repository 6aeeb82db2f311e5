/*
 * Kotlin function object that reacts to goal entry actions for the form fragment. A navigate-back
 * action pops the fragment's navigation back stack. A select-deadline action opens a Material date
 * picker: it starts on the view model's deadline, and days before today cannot be picked. The
 * confirmed date is passed to DeadlineDateListener. Any other action is ignored, and every call
 * returns Unit.
 */
package zaldelio;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.reflect.KProperty;

import io.re21.R;
import io.re21.ui.goal.entry.form.GoalEntryFormFragment;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeadlineActionHandler extends Lambda implements Function1 {
    public final GoalEntryFormFragment fragment;

    public DeadlineActionHandler(GoalEntryFormFragment goalEntryFormFragment) {
        super(1);
        this.fragment = goalEntryFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        long epochMilli;
        GoalEntryAction goalEntryAction = (GoalEntryAction) obj;
        // A null action fails here with Kotlin's null-parameter exception before any branch runs.
        Intrinsics.checkNotNullParameter(goalEntryAction, "action");
        if (goalEntryAction instanceof GoalEntryAction.OnNavigateBack) {
            GoalEntryFormFragment goalEntryFormFragment = this.fragment;
            goalEntryFormFragment.getClass();
            androidx.navigation.fragment.NavHostFragment.findNavController(goalEntryFormFragment).popBackStack();
        } else if (goalEntryAction instanceof GoalEntryAction.OnSelectDeadline) {
            GoalEntryFormFragment goalEntryFormFragment2 = this.fragment;
            LocalDate deadline = goalEntryFormFragment2.getViewModel().getDeadline().getValue();
            // Picker values are UTC-midnight epoch milliseconds, so the deadline is converted at
            // its UTC start of day to match. For example, 1970-01-02 becomes 86400000.
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            ChronoLocalDateTime atStartOfDay;
            Instant instant;
            // Open the picker at the current deadline, or today when none is set
            if (deadline != null && (atStartOfDay = deadline.atStartOfDay()) != null
                    && (instant = atStartOfDay.toInstant(ZoneOffset.UTC)) != null) {
                epochMilli = instant.toEpochMilli();
            } else {
                epochMilli = timeInMillis;
            }
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // The calendar's first month and the forward-only validator both use today. Earlier
            // months are not shown, and days before today are disabled.
            constraintsBuilder.setStart(timeInMillis);
            long todayMillis = MaterialDatePicker.todayInUtcMilliseconds();
            constraintsBuilder.setValidator(DateValidatorPointForward.from(todayMillis));
            CalendarConstraints constraints = constraintsBuilder.build();
            MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(goalEntryFormFragment2.getString(R.string.hint_goal_deadline));
            // The selection is either the stored deadline or today, as chosen above.
            pickerBuilder.setSelection(epochMilli);
            pickerBuilder.setCalendarConstraints(constraints);
            MaterialDatePicker<Long> picker = pickerBuilder.build();
            picker.addOnPositiveButtonClickListener(new DeadlineDateListener(goalEntryFormFragment2));
            // The picker is shown through the child fragment manager under the tag date-picker, so
            // it belongs to this fragment rather than to the activity.
            picker.show(goalEntryFormFragment2.getChildFragmentManager(), "date-picker");
        }
        return Unit.INSTANCE;
    }
}
