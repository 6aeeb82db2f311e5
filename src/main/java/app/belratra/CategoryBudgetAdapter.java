/*
 * List adapter that binds each category budget to a data-binding row. DiffUtil updates only the
 * rows that changed: items are the same row when their category ids match, and unchanged when they
 * are equal. bind derives the row's amounts and its over-budget flag from the item's expense and
 * amount.
 */
package app.belratra;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BudgetItemBindingBase;

import app.di.ExecutorProvider;

import app.util.Checks;

import io.re21.R;
import io.re21.vo.expense.planner.ElneLio;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

import app.widget.BindingListAdapter;

public final class CategoryBudgetAdapter extends BindingListAdapter<ElneLio.CategoryBudget, BudgetItemBindingBase> {
	public CategoryBudgetAdapter(final ExecutorProvider bindingComponent) {
		super(bindingComponent, new DiffUtil.ItemCallback<ElneLio.CategoryBudget>() {
			@Override
			public final boolean areContentsTheSame(final ElneLio.CategoryBudget categoryBudget, final ElneLio.CategoryBudget categoryBudget2) {
				Intrinsics.checkNotNullParameter((Object) categoryBudget, "oldItem");
				Intrinsics.checkNotNullParameter((Object) categoryBudget2, "newItem");
				return Intrinsics.areEqual((Object) categoryBudget, (Object) categoryBudget2);
			}
			@Override
			public final boolean areItemsTheSame(final ElneLio.CategoryBudget categoryBudget, final ElneLio.CategoryBudget categoryBudget2) {
				Intrinsics.checkNotNullParameter((Object) categoryBudget, "oldItem");
				Intrinsics.checkNotNullParameter((Object) categoryBudget2, "newItem");
				// Identity is the category id alone, so an item whose amounts change is updated in
				// place rather than removed and inserted.
				return categoryBudget.getCategoryId() == categoryBudget2.getCategoryId();
			}
		});
	}
	@Override
	public final void bind(final BudgetItemBindingBase budgetItemBindingBase, final ElneLio.CategoryBudget categoryBudget) {
		Intrinsics.checkNotNullParameter((Object) budgetItemBindingBase, "binding");
		Intrinsics.checkNotNullParameter((Object) categoryBudget, "item");
		budgetItemBindingBase.setCategoryBudget(categoryBudget);
		BigDecimal bigDecimal;
		// compareValues orders null before any value, so the larger of the two is picked. Example:
		// expense 120 and amount 100 pick 120; a null expense with amount 100 picks 100; equal
		// values pick amount.
		if (ComparisonsKt.compareValues(categoryBudget.getExpense(), categoryBudget.getAmount()) > 0) {
			bigDecimal = categoryBudget.getExpense();
		} else {
			bigDecimal = categoryBudget.getAmount();
		}
		BigDecimal one = bigDecimal;
		// The chosen value is null only when both expense and amount are null, and then
		// BigDecimal.ONE is used.
		if (bigDecimal == null) {
			one = BigDecimal.ONE;
			Intrinsics.checkNotNullExpressionValue((Object) one, "ONE");
		}
		budgetItemBindingBase.setSpentAmount(one);
		budgetItemBindingBase.setBudgetAmount(Checks.orZero(categoryBudget.getExpense()));
		// Repeats the comparison above: true only when expense exceeds amount. A null expense is
		// never over budget, while any expense against a null amount is.
		budgetItemBindingBase.setIsOverBudget(ComparisonsKt.compareValues(categoryBudget.getExpense(), categoryBudget.getAmount()) > 0);
	}
	@Override
	public final BudgetItemBindingBase createBinding(final RecyclerView recyclerView, final int n) {
		Intrinsics.checkNotNullParameter((Object) recyclerView, "parent");
		// attachToParent is false because the RecyclerView attaches each row itself.
		return (BudgetItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.category_budget_list_item, recyclerView, false);
	}
}
