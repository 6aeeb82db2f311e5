/*
 * Defines the DAO for ElneLio plans and their category budgets. insertPlan points each budget at
 * its plan's id before passing plan and budgets to insertPlanWithDetails. insertAll clears the
 * table first, so the stored plans end up matching the given list.
 */
package app.elnelio;

import androidx.lifecycle.LiveData;

import io.re21.vo.expense.planner.ElneLio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ElneLioDao {
    public abstract void deleteAll();
    public abstract LiveData observeByMonth(String month);
    public abstract LiveData observeAll();
    public abstract void insertPlanWithDetails(ElneLio plan, ArrayList<ElneLio.CategoryBudget> items);
    public abstract LiveData observeById(long elneLioId);

    public final void insertPlan(ElneLio plan) {
        // A null plan fails here, before any database call.
        Intrinsics.checkNotNullParameter(plan, "item");
        Iterable categoryBudgets = plan.getCategoryBudgets();
        // A plan without a budget list is treated as having an empty one, so only the plan itself
        // is passed on.
        if (categoryBudgets == null) {
            categoryBudgets = EmptyList.INSTANCE;
        }
        // The initial capacity is the collection's size when it is known, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryBudgets, 10));
        Iterator it = categoryBudgets.iterator();
        while (it.hasNext()) {
            // Attach each category budget to this plan's id.
            ElneLio.CategoryBudget budget = (ElneLio.CategoryBudget) it.next();
            // Every field is passed back unchanged except the last, which takes the plan's
            // elneLioId.
            arrayList.add(budget.copy(budget.getCategoryId(), budget.getCategoryName(), budget.getCategoryIcon(), budget.getAmount(), budget.getExpense(), plan.getElneLioId()));
        }
        insertPlanWithDetails(plan, arrayList);
    }

    public void insertAll(List<ElneLio> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Deletes before inserting, so plans missing from the list are gone afterwards; an empty
        // list leaves the table empty.
        deleteAll();
        Iterator<ElneLio> it = list.iterator();
        while (it.hasNext()) {
            insertPlan(it.next());
        }
    }
}
