/*
 * Dispatches saving entry actions for the fragment. Submit hides the keyboard and starts a
 * CreateSavingTask from the view model's goal id, amount and date. Dismiss closes the fragment.
 * Deadline selection opens a MaterialDatePicker limited to days between the goal's creation and
 * today, and its confirmed value flows back through DeadlinePickerListener.
 */
package saving.entry;

import app.goal.CreateSavingTask;
import app.goal.SavingRepository;

import app.observer.ObserverDispatcher2;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.Unit;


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
            // The goal id is required: when it is null the submit throws IllegalStateException and
            // no task is created.
            Long l = viewModel.getGoalId();
            if (l != null) {
                long longValue = l;

                // The amount is passed on as read, possibly null; only the date gets a fallback.
                BigDecimal amount = viewModel.getAmount().getValue();
                LocalDate now = viewModel.getDate().getValue();
                // An unset date defaults to today in the system default time zone.
                if (now == null) {
                    now = LocalDate.now();
                }
                Intrinsics.checkNotNullExpressionValue(now, "date.value ?: LocalDate.now()");
                savingRepository.getClass();
                // Results are observed for the fragment's view lifecycle by an ObserverDispatcher2
                // bound to the fragment.
                new CreateSavingTask(savingRepository, longValue, amount, now, savingRepository.appExecutors).asLiveData().observe(savingEntryFragment.getViewLifecycleOwner(), new ObserverDispatcher2(22, savingEntryFragment));
            } else {
                throw new IllegalStateException("Goal Id can not be null!");
            }
        } else if (action instanceof SavingEntryAction.DismissAction) {
            // Dismisses even if the fragment's state has already been saved.
            savingEntryFragment.dismissAllowingStateLoss();
        } else if (action instanceof SavingEntryAction.SelectDeadlineAction) {
            ChronoLocalDateTime atStartOfDay;
            Instant instant;
            long millis;
            LocalDate localDate = ((SavingEntryAction.SelectDeadlineAction) action).selectedDate;
            // Goal creation as epoch millis at UTC midnight of its own calendar day. For example,
            // a creation time of 23:30 at offset +02:00 keeps that day, since toLocalDate drops
            // the time and offset before the day is read as UTC.
            long millis2 = SavingEntryFragmentArgs.fromBundle(savingEntryFragment.requireArguments()).goalCreatedDate.getOffsetDateTime().toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            // The initial selection is the chosen date at UTC midnight, or today in UTC when no
            // date was chosen. Using UTC matches the millisecond values MaterialDatePicker works
            // in.
            if (localDate == null || (atStartOfDay = localDate.atStartOfDay()) == null || (instant = atStartOfDay.toInstant(ZoneOffset.UTC)) == null) {
                millis = MaterialDatePicker.todayInUtcMilliseconds();
            } else {
                millis = instant.toEpochMilli();
            }

            // Only dates between the goal's creation and today can be picked.
            CalendarConstraints.DateValidator startValidator = DateValidatorPointForward.from(millis2);
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            CalendarConstraints.DateValidator endValidator = DateValidatorPointBackward.before(timeInMillis);
            ArrayList<CalendarConstraints.DateValidator> arrayList = new ArrayList<>();
            arrayList.add(startValidator);
            arrayList.add(endValidator);
            // allOf accepts a day only if both validators accept it.
            CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(arrayList);

            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(validator);
            // The calendar opens on the current month, whatever the initial selection is.
            constraintsBuilder.setOpenAt(MaterialDatePicker.todayInUtcMilliseconds());
            CalendarConstraints constraints = constraintsBuilder.build();
            MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(savingEntryFragment.getString(R.string.hint_saving_entry_date));
            pickerBuilder.setSelection(millis);
            pickerBuilder.setCalendarConstraints(constraints);
            MaterialDatePicker<Long> datePicker = pickerBuilder.build();
            DeadlinePickerListener deadlinePickerListener = new DeadlinePickerListener(savingEntryFragment);
            datePicker.addOnPositiveButtonClickListener(deadlinePickerListener);
            // Shown in the child fragment manager under the tag date-picker, so the picker belongs
            // to this fragment.
            datePicker.show(savingEntryFragment.getChildFragmentManager(), "date-picker");
        }
        return Unit.INSTANCE;
    }
}
