package zaldelio;

import com.google.android.material.datepicker.h0_2;
import com.google.android.material.datepicker.l0_2;
import com.google.android.material.datepicker.t_2;

import f.NavHostFragmentKt;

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

/**
 * Handles goal entry actions: going back pops the navigation stack; selecting a deadline opens a
 * date picker.
 */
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
        Intrinsics.checkNotNullParameter(goalEntryAction, "action");
        if (goalEntryAction instanceof GoalEntryAction.OnNavigateBack) {
            GoalEntryFormFragment goalEntryFormFragment = this.fragment;
            goalEntryFormFragment.getClass();
            androidx.navigation.fragment.NavHostFragment.findNavController(goalEntryFormFragment).popBackStack();
        } else if (goalEntryAction instanceof GoalEntryAction.OnSelectDeadline) {
            GoalEntryFormFragment goalEntryFormFragment2 = this.fragment;
            LocalDate deadline = goalEntryFormFragment2.getViewModel().deadline.d();
            // Today's time in the picker's calendar, used as the fallback selection and as the
            // earliest month.
            long timeInMillis = l0_2.h().getTimeInMillis();
            ChronoLocalDateTime atStartOfDay;
            Instant instant;
            // Open the picker at the current deadline, or today when none is set
            if (deadline != null && (atStartOfDay = deadline.atStartOfDay()) != null
                    && (instant = atStartOfDay.toInstant(ZoneOffset.UTC)) != null) {
                epochMilli = instant.toEpochMilli();
            } else {
                epochMilli = timeInMillis;
            }
            com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = new com.google.android.material.datepicker.a_2.b_2();
            constraintsBuilder.a = timeInMillis;
            long todayMillis = l0_2.h().getTimeInMillis();
            // Bounds selection to today onward, so a deadline cannot be set in the past.
            constraintsBuilder.d = new com.google.android.material.datepicker.k_2(todayMillis);
            com.google.android.material.datepicker.a_2 constraints = constraintsBuilder.a();
            t_2.d_2 pickerBuilder = new t_2.d_2<>(new h0_2());
            pickerBuilder.d = goalEntryFormFragment2.t().getString(R.string.hint_goal_deadline);
            pickerBuilder.c = 0;
            pickerBuilder.e = epochMilli;
            pickerBuilder.b = constraints;
            t_2 picker = pickerBuilder.a();
            picker.L0.add(new DeadlineDateListener(goalEntryFormFragment2));
            // The "date-picker" tag names the dialog in the fragment manager.
            picker.r0(goalEntryFormFragment2.s(), "date-picker");
        }
        return Unit.INSTANCE;
    }
}
