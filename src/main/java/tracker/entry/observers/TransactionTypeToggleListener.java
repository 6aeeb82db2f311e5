package tracker.entry.observers;

import com.google.android.material.button.MaterialButtonToggleGroup;

import io.re21.R;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.features.tracker.presentation.entry.TrackerEntryFragment;

import zt.k_2;

public final class TransactionTypeToggleListener implements MaterialButtonToggleGroup.e_2 {
    public final TrackerEntryFragment fragment;

    public TransactionTypeToggleListener(TrackerEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int checkedId) {
        TrackerEntryFragment fragment = this.fragment;
        fu.l_2<Object>[] properties = TrackerEntryFragment.delegatedProperties;
        k_2.f("this$0", fragment);
        if (checkedId == R.id.expense_button) {
            fragment.mainViewModel().handleEvent(new TrackerEntryAction.TransactionTypeChanged(TransactionType.Expense));
        } else if (checkedId == R.id.income_button) {
            fragment.mainViewModel().handleEvent(new TrackerEntryAction.TransactionTypeChanged(TransactionType.Income));
        }
    }
}
