/*
 * Forwards each dropdown selection of a transaction book type to the entry screen's view model as
 * a BookTypeChanged action.
 */
package tracker.entry.observers;

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.features.tracker.presentation.model.UiTransactionBookType;
import io.re21.ui.widgets.Re21DropdownInputLayout;

public final class BookTypeSelectionListener implements Re21DropdownInputLayout.OnItemSelectedListener {
    public final TrackerEntryFragment fragment;

    public BookTypeSelectionListener(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBookTypeSelected(Object item) {
        UiTransactionBookType uiTransactionBookType = (UiTransactionBookType) item;
        // A null item sends nothing. An item that is not a UiTransactionBookType fails at the cast
        // above, before this check runs.
        if (uiTransactionBookType != null) {
            this.fragment.mainViewModel().handleEvent(new TrackerEntryAction.BookTypeChanged(uiTransactionBookType));
        }
    }
}
