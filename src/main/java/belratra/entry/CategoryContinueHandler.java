/*
 * Reacts to actions from the category entry screen. On a continue action it stores the adapter's
 * selected category ids in the shared entry view model and then navigates to the summary
 * confirmation screen.
 */
package belratra.entry;

import android.os.Bundle;

import io.re21.R;
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryFragment;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoryContinueHandler extends Lambda implements Function1 {

    public final BelraTraEntryCategoryFragment fragment;

    public CategoryContinueHandler(BelraTraEntryCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if anything other than a BelraTraAction is passed in.
        BelraTraAction action = (BelraTraAction) o;
        // Any other action subtype falls through and only returns Unit.
        if (action instanceof BelraTraAction.ContinueAction) {
            ArrayList selectedIds = this.fragment.getAdapter().getSelectedIds();
            BelraTraEntryCategoryFragment currentFragment = this.fragment;
            // The selection is published before navigating, so the summary screen finds the ids
            // already set on the entry view model.
            currentFragment.getEntryViewModel().selectedCategories.setValue(selectedIds);
            // The bundle is empty and no NavOptions are given.
            androidx.navigation.fragment.NavHostFragment.findNavController(currentFragment).navigate(R.id.action_belraTraEntryCategoryFragment_to_belraTraEntrySummaryConfirmFragment, new Bundle(), null);
        }

        return Unit.INSTANCE;
    }
}
