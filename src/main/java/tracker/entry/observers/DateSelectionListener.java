package tracker.entry.observers;

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements com.google.android.material.datepicker.v_2 {
    public final TrackerEntryFragment fragment;

    public DateSelectionListener(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        TrackerEntryFragment fragment = this.fragment;
        // The date picker hands over its selection as a Long, which is unboxed into epoch
        // milliseconds for DateChanged.
        Long selection = (Long) value;
        kotlin.reflect.KProperty<Object>[] properties = TrackerEntryFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrackerEntryViewModel trackerEntryViewModel = fragment.mainViewModel();
        // A null selection fails this check before longValue() would otherwise throw.
        Intrinsics.checkNotNullExpressionValue(selection, "it");
        trackerEntryViewModel.handleEvent(new TrackerEntryAction.DateChanged(selection.longValue()));
    }
}
