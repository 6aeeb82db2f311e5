/*
 * Copies a price edit into the view model's category budget list. Each time the input reports a
 * value, every budget in mutableCategoryBudgets whose category id matches the bound budget gets
 * the new amount, and the live data is set again so observers see the change. The fragment and
 * budget are fixed at construction, so one listener serves one budget row.
 */
package expense.planner.confirm;

import androidx.lifecycle.MediatorLiveData;

import app.util.Checks;

import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm.BelraTraEntrySummaryConfirmFragment;
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText;
import io.re21.vo.expense.planner.ElneLio;

import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryBudgetPriceListener implements Re21PriceInputEditText.OnValueChangedListener {
    public final BelraTraEntrySummaryConfirmFragment fragment;
    public final ElneLio.CategoryBudget budget;

    public CategoryBudgetPriceListener(BelraTraEntrySummaryConfirmFragment fragment, ElneLio.CategoryBudget budget) {
        this.fragment = fragment;
        this.budget = budget;
    }

    @Override
    public final void onValueChanged(Re21PriceInputEditText view, BigDecimal value) {
        Intrinsics.checkNotNullParameter(view, "view");
        BelraTraEntryViewModel viewModel = this.fragment.getViewModel();
        ElneLio.CategoryBudget categoryBudget = this.budget;
        // The amount is computed once before the loop, so every matching entry receives the same
        // BigDecimal instance.
        BigDecimal amount = Checks.orZero(value);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(categoryBudget, "categoryBudget");
        Iterable iterable = (List<ElneLio.CategoryBudget>) viewModel.mutableCategoryBudgets.getValue();
        // A missing list counts as empty, so the edit is dropped and nothing is notified.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        int i = 0;
        for (Object element : iterable) {
            int i2 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ElneLio.CategoryBudget next = (ElneLio.CategoryBudget) element;
            // Matching is by category id, not by object identity: with ids 3, 5, 3 and a bound id
            // of 3, the first and third entries get the amount and setValue runs twice.
            if (next.getCategoryId() == categoryBudget.getCategoryId()) {
                next.setAmount(amount);
                MediatorLiveData data = viewModel.mutableCategoryBudgets;
                // The entries were changed in place, so setting the same list object again is what
                // triggers observers; LiveData.setValue must run on the main thread.
                data.setValue(data.getValue());
            }
            i = i2;
        }
    }
}
