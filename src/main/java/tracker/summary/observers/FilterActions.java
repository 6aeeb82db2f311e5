/*
 * Maps each button of the summary filter bar to an action on the summary fragment's view model.
 * The sort button is the exception: it builds and shows a Material range date picker itself. That
 * picker runs from a fixed start month up to today, preselects the current range filter when one
 * is set, and hands the confirmed range to a DateRangeListener.
 */
package tracker.summary.observers;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.DateValidatorPointBackward;

import app.tracker.filter.FilterAction;
import app.tracker.filter.TrackerSummaryUiState;
import app.tracker.transactions.DateRangeListener;

import io.re21.R;
import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment;

import java.util.TimeZone;

import java.util.Calendar;

import androidx.core.util.Pair;

public final class FilterActions implements TrackerSummaryFilterView.FilterListener {
    public final TrackerSummaryFragment fragment;

    public FilterActions(TrackerSummaryFragment summaryFragment) {
        this.fragment = summaryFragment;
    }

    /**
     * Each plain handler sends one singleton FilterAction and keeps no state. These methods alone
     * decide which action goes with which button.
     */
    @Override
    public final void onAllFilterClick() {
        ((TrackerSummaryFragment)fragment).getViewModel().onAction(FilterAction.ClearCategoryFilter.INSTANCE);
    }

    @Override
    public final void onAccountFilterClick() {
        ((TrackerSummaryFragment)fragment).getViewModel().onAction(FilterAction.ShowCategoryPicker.INSTANCE);
    }

    @Override
    public final void onCategoryFilterClick() {
        ((TrackerSummaryFragment)fragment).getViewModel().onAction(FilterAction.ShowAccountPicker.INSTANCE);
    }

    @Override
    public final void onTypeFilterClick() {
        ((TrackerSummaryFragment)fragment).getViewModel().onAction(FilterAction.ApplyFilters.INSTANCE);
    }

    @Override
    public final void onSearchFilterClick() {
        ((TrackerSummaryFragment)fragment).getViewModel().onAction(FilterAction.ResetAllFilters.INSTANCE);
    }

    /**
     * The picker is rebuilt on every tap, so its bounds reflect today and its preselection
     * reflects the current filter each time it opens.
     */
    @Override
    public final void onSortFilterClick() {
        TrackerSummaryFragment summaryFragment = fragment;
        TrackerSummaryFragment.Companion companion = TrackerSummaryFragment.Companion;
        summaryFragment.getClass();
        // Today is taken as midnight UTC in milliseconds, the form the Material picker uses for
        // its dates and bounds.
        long todayInMillis = MaterialDatePicker.todayInUtcMilliseconds();
        // Selectable range starts in June 2021 and ends today.
        Calendar startBound = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startBound.setTimeInMillis(todayInMillis);
        // Calendar months are zero-based, so 5 is June. The day of month and time of day are
        // carried over from today.
        startBound.set(Calendar.MONTH, 5);
        startBound.set(Calendar.YEAR, 2021);
        long startBoundInMillis = startBound.getTimeInMillis();
        CalendarConstraints.Builder calendarConstraintsBuilder = new CalendarConstraints.Builder();
        calendarConstraintsBuilder.setStart(startBoundInMillis);
        // Start and end limit which months the calendar can scroll to. The validator below
        // disables individual days after today inside the last month.
        calendarConstraintsBuilder.setEnd(todayInMillis);
        long validatorPointInMillis = MaterialDatePicker.todayInUtcMilliseconds();
        calendarConstraintsBuilder.setValidator(DateValidatorPointBackward.before(validatorPointInMillis));
        MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.customDatePicker(new RangeDateSelector());
        pickerBuilder.setTitleText(summaryFragment.getResources().getString(R.string.date_picker_title_text_select_date_range));
        pickerBuilder.setCalendarConstraints(calendarConstraintsBuilder.build());
        // Reads the fragment's current UI state. Any date filter other than a range leaves the
        // picker with no days preselected.
        TrackerFilter.DateFilter period = ((TrackerSummaryUiState) summaryFragment.getViewModel().getUiState().getValue()).currentFilter.dateRange;
        if (period instanceof TrackerFilter.DateFilter.Range) {
            TrackerFilter.DateFilter.Range range = (TrackerFilter.DateFilter.Range) period;
            pickerBuilder.setSelection(new Pair<>(range.start, range.end));
        }
        MaterialDatePicker datePicker = pickerBuilder.build();
        DateRangeListener dateRangeListener = new DateRangeListener(summaryFragment, 1);
        // Runs only on the positive button, so cancelling the picker leaves the filter unchanged.
        datePicker.addOnPositiveButtonClickListener(dateRangeListener);
        // Shown through the child fragment manager, so the picker's lifetime follows the summary
        // fragment; the tag identifies it there.
        datePicker.show(summaryFragment.getChildFragmentManager(), "date-picker");
    }

    @Override
    public final void onDateFilterClick() {
        ((TrackerSummaryFragment)fragment).getViewModel().onAction(FilterAction.OpenFilterSheet.INSTANCE);
    }
}
