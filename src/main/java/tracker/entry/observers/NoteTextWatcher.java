/*
 * Text watcher on the note field that, after each edit, sends the whole current text to the entry
 * view model as a NoteChanged action. The before-change and on-change callbacks do nothing.
 */
package tracker.entry.observers;

import android.text.Editable;
import android.text.TextWatcher;

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;
import io.re21.features.tracker.presentation.entry.TrackerEntryViewModel;

public final class NoteTextWatcher implements TextWatcher {
    public final TrackerEntryFragment fragment;

    public NoteTextWatcher(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TrackerEntryViewModel trackerEntryViewModel = fragment.mainViewModel();
        String obj = null;
        // A null Editable is sent as an empty string. NoteChanged therefore always gets a non-null
        // note, and its hashCode cannot fail.
        if (s != null) {
            obj = s.toString();
        }
        if (obj == null) {
            obj = "";
        }
        trackerEntryViewModel.handleEvent(new TrackerEntryAction.NoteChanged(obj));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
