package planner;

import io.re21.vo.expense.planner.ElneLio;

import java.util.function.Predicate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a category budget only when its id is not in categoryIds, so removeIf drops the listed
 * ones.
 */
public final class ExcludeCategoryBudgetPredicate implements Predicate {
    public final List categoryIds;

    public ExcludeCategoryBudgetPredicate(ArrayList categoryIds) {
        this.categoryIds = categoryIds;
    }

    @Override
    public final boolean test(Object p1) {
        List categoryIds = this.categoryIds;
        ElneLio.CategoryBudget it = (ElneLio.CategoryBudget) p1;
        Intrinsics.f("$categoryIds", categoryIds);
        Intrinsics.f("budget", it);
        // List.contains uses equals, so the id type must match the stored ids.
        return !categoryIds.contains(it.getCategoryId());
    }
}
