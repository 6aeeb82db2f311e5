/*
 * Hilt-facing contract that performs member injection into the category entry fragment.
 */
package belratra.entry;

import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryFragment;

public interface BelraTraCategoryInjector {

    void injectBelraTraEntryCategoryFragment(BelraTraEntryCategoryFragment instance);
}
