/*
 * A one-argument function object that groups the transactions in its captured resource by
 * category, in the order each category first appears. It sums each group's amounts from zero and
 * returns an ExpenseSummaryDetailResult holding the params' category group, the per-category
 * subtotals and the full transaction list. The invoke argument is ignored.
 */
package app.tracker.flows;

import app.tracker.model.Transaction;
import app.tracker.model.TransactionCategory;

import io.re21.vo.Resource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpenseSummaryMapper extends Lambda implements Function1 {
    public final Resource<List<Transaction>> resource;
    public final ExpenseSummaryDetailUseCase.ExpenseSummaryDetailParams param;

    public ExpenseSummaryMapper(Resource<? extends List<Transaction>> resource, ExpenseSummaryDetailUseCase.ExpenseSummaryDetailParams expenseSummaryDetailParams) {
        super(1);
        this.resource = (Resource<List<Transaction>>) (Resource) resource;
        this.param = expenseSummaryDetailParams;
    }

    public final Object invoke(Object obj) {
        // Missing resource data becomes an empty list, which yields no summaries and an empty
        // transaction list.
        List list = (List) this.resource.getData();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        // LinkedHashMap keeps first-seen order, and categories are matched by equals and hashCode.
        // Categories A, B, A yield summaries in the order [A, B].
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Transactions are not filtered by type here, so every entry in the resource is
            // counted.
            TransactionCategory transactionCategory = ((Transaction) next).category;
            Object obj2 = linkedHashMap.get(transactionCategory);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(transactionCategory, obj2);
            }
            ((List) obj2).add(next);
        }
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            TransactionCategory transactionCategory2 = (TransactionCategory) entry.getKey();
            List list2 = (List) entry.getValue();
            // Each category restarts from zero. Amounts 3.00 and 2.50 give a subtotal of 5.50.
            BigDecimal valueOf2 = BigDecimal.valueOf(0);
            Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(this.toLong())");
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                valueOf2 = valueOf2.add(((Transaction) it3.next()).amount);
                Intrinsics.checkNotNullExpressionValue(valueOf2, "this.add(other)");
            }
            arrayList.add(new ExpenseSummaryDetailUseCase.SummaryByCategory(valueOf2, transactionCategory2));
        }
        // The returned list is the whole resource list, not filtered by category.
        return new ExpenseSummaryDetailUseCase.ExpenseSummaryDetailResult(this.param.categoryGroup, arrayList, list);
    }
}
