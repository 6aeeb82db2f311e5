/*
 * Handles taps on the summary filter view of the transaction list screen by sending FilterAction
 * objects to the fragment's summary view model. Each callback sends the action written in its
 * body; for example, the account-filter tap asks for the category picker. The sort callback
 * instead opens a Material date range picker limited to past days since June 2021 and preselects
 * the custom range held in the view model's current UI state. It attaches a variant-0
 * DateRangeListener, so the confirmed range returns to the same view model as a date-range filter.
 */
package app.tracker.transactions;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.DateValidatorPointBackward;

import app.tracker.filter.FilterAction;
import app.tracker.filter.TrackerSummaryUiState;

import io.re21.R;
import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.presentation.list.TrackerTransactionListFragment;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;

import java.util.TimeZone;

import java.util.Calendar;

import kotlin.reflect.KProperty;

import androidx.core.util.Pair;

public final class FilterActionHandler implements TrackerSummaryFilterView.FilterListener {
    public final TrackerTransactionListFragment fragment;

    public FilterActionHandler(TrackerTransactionListFragment trackerTransactionListFragment) {
        this.fragment = trackerTransactionListFragment;
    }

    @Override
    public final void onAccountFilterClick() {
        this.fragment.getSummaryViewModel().onAction(FilterAction.ShowCategoryPicker.INSTANCE);
    }

    @Override
    public final void onAllFilterClick() {
        this.fragment.getSummaryViewModel().onAction(FilterAction.ClearCategoryFilter.INSTANCE);
    }

    @Override
    public final void onCategoryFilterClick() {
        this.fragment.getSummaryViewModel().onAction(FilterAction.ShowAccountPicker.INSTANCE);
    }

    @Override
    public final void onDateFilterClick() {
        this.fragment.getSummaryViewModel().onAction(FilterAction.OpenFilterSheet.INSTANCE);
    }

    @Override
    public final void onSearchFilterClick() {
        this.fragment.getSummaryViewModel().onAction(FilterAction.ResetAllFilters.INSTANCE);
    }

    @Override
    public final void onSortFilterClick() {
        TrackerTransactionListFragment trackerTransactionListFragment = this.fragment;
        // Today's UTC milliseconds serve as the picker's upper bound; the validator below reads
        // the same clock again.
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        // Selectable dates run from June 2021 up to today
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(today);
        // Field 2 is Calendar.MONTH, where 5 is June (zero-based), and field 1 is YEAR. Today's
        // day of month and time of day carry over, so the start is not always the first of June.
        // On the 31st, the lenient Calendar rolls June 31 forward to July 1.
        calendar.set(2, 5);
        calendar.set(1, 2021);
        long start = calendar.getTimeInMillis();
        CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
        constraints.setStart(start);
        constraints.setEnd(today);
        long validatorPoint = MaterialDatePicker.todayInUtcMilliseconds();
        // The validator disables days after the point, so within the bounds only today and earlier
        // can be picked.
        constraints.setValidator(DateValidatorPointBackward.before(validatorPoint));
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText(trackerTransactionListFragment.getResources().getString(R.string.date_picker_title_text_select_date_range));
        builder.setCalendarConstraints(constraints.build());
        // The view model's current UI state value is cast to TrackerSummaryUiState; its current
        // filter's date range decides whether a selection is preset.
        TrackerFilter.DateFilter dateRange = ((TrackerSummaryUiState) trackerTransactionListFragment.getSummaryViewModel().getUiState().getValue()).currentFilter.dateRange;
        // Preselect the custom range currently in use
        if (dateRange instanceof TrackerFilter.DateFilter.Range) {
            TrackerFilter.DateFilter.Range custom;
            // The stored start and end become the initial selection, so reopening the picker shows
            // the range in force; any other DateFilter kind opens with nothing selected.
            builder.setSelection(new Pair<>((custom = (TrackerFilter.DateFilter.Range) dateRange).start, custom.end));
        }
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        // Variant 0 makes the listener cast the fragment to the list screen and send the picked
        // range to getSummaryViewModel.
        DateRangeListener listener = new DateRangeListener(trackerTransactionListFragment, 0);
        picker.addOnPositiveButtonClickListener(listener);
        // The picker lives in this fragment's child fragment manager under the tag "date-picker".
        picker.show(trackerTransactionListFragment.getChildFragmentManager(), "date-picker");
    }

    @Override
    public final void onTypeFilterClick() {
        this.fragment.getSummaryViewModel().onAction(FilterAction.ApplyFilters.INSTANCE);
    }
}
