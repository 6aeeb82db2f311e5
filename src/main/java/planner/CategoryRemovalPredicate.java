package planner;

import io.re21.features.tracker.presentation.model.UiTransactionCategory;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Matches a category by id only, so a different instance with the same id is also removed.
 */
public final class CategoryRemovalPredicate implements Predicate {
    public final UiTransactionCategory categoryToRemove;

    public CategoryRemovalPredicate(UiTransactionCategory categoryToRemove) {
        this.categoryToRemove = categoryToRemove;
    }

    @Override
    public final boolean test(Object p1) {
        UiTransactionCategory categoryToRemove = this.categoryToRemove;
        UiTransactionCategory it = (UiTransactionCategory) p1;
        Intrinsics.f("$categoryToRemove", categoryToRemove);
        Intrinsics.f("it", it);
        // Compared with ==, which holds for a primitive id; a boxed id would compare references.
        return it.getId() == categoryToRemove.getId();
    }
}
