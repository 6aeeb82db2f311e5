package saving.entry;

import app.goal.CreateSavingTask;
import app.goal.SavingRepository;

import app.observer.ObserverDispatcher2;

import com.google.android.material.datepicker.a_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.h0_2;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.l0_2;
import com.google.android.material.datepicker.t_2;

import kotlin.Unit;

import extensions.MoneyKt;
import extensions.ResultKt;

import kotlin.jvm.functions.Function1;

import io.re21.R;
import io.re21.ui.goal.saving.entry.SavingEntryFragment;
import io.re21.ui.goal.saving.entry.SavingEntryViewModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;

import keyboard.KeyboardUtils;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dispatches saving entry actions: submit, dismiss, or open the deadline picker.
 */
public final class SavingEntryActionHandler extends Lambda implements Function1 {
    public final SavingEntryFragment fragment;

    public SavingEntryActionHandler(SavingEntryFragment savingEntryFragment) {
        super(1);
        this.fragment = savingEntryFragment;
    }

    @Override
    public final Object invoke(Object data) {
        SavingEntryAction action = (SavingEntryAction) data;
        Intrinsics.checkNotNullParameter(action, "action");
        SavingEntryFragment savingEntryFragment = this.fragment;
        if (action instanceof SavingEntryAction.SubmitAction) {
            savingEntryFragment.getClass();
            KeyboardUtils.hideKeyboard(savingEntryFragment);
            SavingEntryViewModel viewModel = savingEntryFragment.getViewModel();
            SavingRepository savingRepository = viewModel.repository;
            Long l = viewModel.goalId;
            // A saving can't be created without its goal, so a missing goal id is a state error.
            if (l != null) {
                long longValue = l;

                // The amount is parsed from the text field's current value.
                BigDecimal amount = MoneyKt.toBigDecimal((String) viewModel.amount.d());
                LocalDate now = (LocalDate) viewModel.date.d();
                // With no date picked, the saving is recorded for today.
                if (now == null) {
                    now = LocalDate.now();
                }
                Intrinsics.checkNotNullExpressionValue(now, "date.value ?: LocalDate.now()");
                savingRepository.getClass();
                new CreateSavingTask(savingRepository, longValue, amount, now, savingRepository.appExecutors).asLiveData().e(savingEntryFragment.v(), new ObserverDispatcher2(22, savingEntryFragment));
            } else {
                throw new IllegalStateException("Goal Id can not be null!");
            }
        } else if (action instanceof SavingEntryAction.DismissAction) {
            // Closes the dialog.
            savingEntryFragment.l0(true, false);
        } else if (action instanceof SavingEntryAction.SelectDeadlineAction) {
            ChronoLocalDateTime atStartOfDay;
            Instant instant;
            long millis;
            LocalDate localDate = ((SavingEntryAction.SelectDeadlineAction) action).selectedDate;
            // Lower bound: midnight UTC on the goal's creation date, as epoch milliseconds.
            long millis2 = ResultKt.toLocalDate(((SavingEntryFragmentArgs) savingEntryFragment.argsDelegate.getValue()).goalCreatedDate.getOffsetDateTime()).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            // Without a preselected date the picker opens on the current time; otherwise it opens
            // on the date's UTC midnight.
            if (localDate == null || (atStartOfDay = localDate.atStartOfDay()) == null || (instant = atStartOfDay.toInstant(ZoneOffset.UTC)) == null) {
                int pickerMode = t_2.c1;
                millis = l0_2.h().getTimeInMillis();
            } else {
                millis = instant.toEpochMilli();
            }

            // Only dates between the goal's creation and today can be picked.
            k_2 startValidator = new k_2(millis2);
            long timeInMillis = l0_2.h().getTimeInMillis();
            j_2 endValidator = new j_2(timeInMillis);
            ArrayList arrayList = new ArrayList();
            arrayList.add(startValidator);
            arrayList.add(endValidator);
            // Both bounds must hold for a date to be selectable.
            d_2 validator = new d_2(arrayList, d_2.x);

            a_2.b_2 constraintsBuilder = new a_2.b_2();
            constraintsBuilder.d = validator;
            int pickerMode = t_2.c1;
            // The calendar opens at the current moment.
            constraintsBuilder.b = l0_2.h().getTimeInMillis();
            a_2 constraints = constraintsBuilder.a();
            t_2.d_2 pickerBuilder = new t_2.d_2<>(new h0_2());
            pickerBuilder.d = savingEntryFragment.t().getString(R.string.hint_saving_entry_date);
            // The picker takes the title from the string, so no title resource id is given.
            pickerBuilder.c = 0;
            pickerBuilder.e = millis;
            pickerBuilder.b = constraints;
            t_2 datePicker = pickerBuilder.a();
            DeadlinePickerListener deadlinePickerListener = new DeadlinePickerListener(savingEntryFragment);
            datePicker.L0.add(deadlinePickerListener);
            // The tag names the picker dialog in the fragment manager.
            datePicker.r0(savingEntryFragment.s(), "date-picker");
        }
        return Unit.INSTANCE;
    }
}
