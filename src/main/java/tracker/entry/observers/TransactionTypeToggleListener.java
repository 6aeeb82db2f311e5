/*
 * Maps the income/expense toggle group to TransactionTypeChanged actions on the entry view model.
 */
package tracker.entry.observers;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.re21.R;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionTypeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TrackerEntryFragment fragment;

    public TransactionTypeToggleListener(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        TrackerEntryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Unchecked notifications are dropped, so only the button that becomes checked sends an
        // action.
        if (!isChecked) {
            return;
        }
        // Only the two known button ids map to a type, and any other checked id is ignored. For
        // example, checking income_button sends TransactionTypeChanged(Income).
        if (checkedId == R.id.expense_button) {
            fragment.mainViewModel().handleEvent(new TrackerEntryAction.TransactionTypeChanged(TransactionType.Expense));
        } else if (checkedId == R.id.income_button) {
            fragment.mainViewModel().handleEvent(new TrackerEntryAction.TransactionTypeChanged(TransactionType.Income));
        }
    }
}
