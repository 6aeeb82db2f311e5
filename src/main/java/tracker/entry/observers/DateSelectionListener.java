/*
 * Turns a confirmed date-picker selection, given as epoch milliseconds in a Long, into a
 * DateChanged action on the entry fragment's view model.
 */
package tracker.entry.observers;

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final TrackerEntryFragment fragment;

    public DateSelectionListener(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositiveButtonClick(Object value) {
        TrackerEntryFragment fragment = this.fragment;
        Long selection = (Long) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrackerEntryViewModel trackerEntryViewModel = fragment.mainViewModel();
        // A null selection stops here with a check failure that names "it", before longValue()
        // would unbox it.
        Intrinsics.checkNotNullExpressionValue(selection, "it");
        // The value is passed on unchanged as a primitive long, so DateChanged never holds null.
        trackerEntryViewModel.handleEvent(new TrackerEntryAction.DateChanged(selection.longValue()));
    }
}
