/*
 * Forwards the category adapter's selection count into the category view model's selected-count
 * live value, so observers of that view model see each change.
 */
package belratra.entry;

import categorylist.TransactionCategoryAdapter;

import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryFragment;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryViewModel;

public final class CategorySelectListener implements TransactionCategoryAdapter.OnSelectionCountListener {
    
    public final BelraTraEntryCategoryFragment fragment;

    public CategorySelectListener(BelraTraEntryCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionCount(int count) {
        // The value is set as it arrives, for example 0 after every category is deselected.
        fragment.getCategoryViewModel().getSelectedCount().setValue(count);
    }


}
