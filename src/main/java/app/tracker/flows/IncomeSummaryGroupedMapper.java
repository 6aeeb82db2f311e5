/*
 * Turns the captured resource's transaction list into an
 * ExpenseSummaryUseCase.ExpenseSummaryResult. Transactions are bucketed by their category's
 * categoryGroup in a LinkedHashMap, so summaries keep the order in which each group first appears,
 * and each bucket is summed into a SummaryByCategoryGroup. The grand total comes from a second
 * pass over the same resource data. Only the empty flag looks at the list passed to invoke.
 */
package app.tracker.flows;

import app.tracker.model.Transaction;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.vo.Resource;
import java.util.Collections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sums the resource's transactions per category group and overall.
 */
public final class IncomeSummaryGroupedMapper extends Lambda implements Function1 {

    public final Resource<List<Transaction>> $resource;

    public IncomeSummaryGroupedMapper(Resource<? extends List<Transaction>> resource) {
        super(1);
        this.$resource = (Resource<List<Transaction>>) (Resource) resource;
    }

    public final ExpenseSummaryUseCase.ExpenseSummaryResult invoke(List<Transaction> list) {
        Map grouped;
        Resource<List<Transaction>> resource = this.$resource;
        ArrayList summaries = new ArrayList();
        Iterable<Transaction> iterable = resource.getData();
        if (iterable != null) {
            grouped = new LinkedHashMap();
            for (Transaction transaction : iterable) {
                Object group = transaction.category.categoryGroup;
                Object groupTransactions = grouped.get(group);
                if (groupTransactions == null) {
                    groupTransactions = new ArrayList();
                    grouped.put(group, groupTransactions);
                }
                ((List) groupTransactions).add(transaction);
            }
        } else {
            // With no data there are no groups, so summaries stays an empty list rather than null.
            grouped = Collections.emptyMap();
        }
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry.getKey();
            Iterable<Transaction> groupItems = (List<Transaction>) entry.getValue();
            // Each subtotal starts from BigDecimal zero and adds every amount exactly; for
            // example, amounts 10.50 and 4.25 in one group give a subtotal of 14.75.
            BigDecimal subtotal = BigDecimal.valueOf(0);
            for (Transaction groupItem : groupItems) {
                subtotal = subtotal.add(groupItem.amount);
            }
            summaries.add(new ExpenseSummaryUseCase.SummaryByCategoryGroup(subtotal, (TransactionCategoryGroup) key));
        }
        BigDecimal total;
        boolean isEmpty;
        resource = this.$resource;
        iterable = resource.getData();
        if (iterable != null) {
            total = BigDecimal.valueOf(0);
            for (Transaction item : iterable) {
                total = total.add(item.amount);
            }
        } else {
            // Null data gives a zero total, the same result the loop above produces for an empty
            // list.
            total = BigDecimal.ZERO;
        }
        // isEmpty reflects the invoke argument, not the resource data, so a non-empty resource
        // passed with an empty argument still reports empty.
        if (list == null || list.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        return new ExpenseSummaryUseCase.ExpenseSummaryResult(total, summaries, isEmpty);
    }

    @Override
    public Object invoke(Object object) {
        return invoke((List) object);
    }
}
