/*
 * Builds an IncomeSummaryUseCase.IncomeSummaryResult in three steps. First it buckets the invoke
 * argument's transactions by category in insertion order. Next it reduces each bucket to a
 * SummaryByCategory subtotal. Last it adds up the captured resource's data to get the total. The
 * empty flag is also taken from the argument, so only the total depends on the resource.
 */
package app.tracker.flows;

import app.tracker.model.Transaction;
import app.tracker.model.TransactionCategory;
import io.re21.vo.Resource;
import java.util.Collections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sums the given transactions per category; the total comes from the resource's data.
 */
public final class IncomeSummaryMapper extends Lambda implements Function1 {

    public final Resource<List<Transaction>> $resource;

    public IncomeSummaryMapper(Resource<? extends List<Transaction>> resource) {
        super(1);
        this.$resource = (Resource<List<Transaction>>) (Resource) resource;
    }

    public final IncomeSummaryUseCase.IncomeSummaryResult invoke(List<Transaction> list) {
        Map byCategory;
        final ArrayList summaries = new ArrayList();
        if (list != null) {
            // LinkedHashMap keeps categories in first-seen order, so summaries follow the order of
            // the list, and a category that appears again later joins its existing bucket.
            byCategory = new LinkedHashMap();
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final Transaction transaction = (Transaction) iterator.next();
                final TransactionCategory category = transaction.category;
                List categoryTransactions = (List) byCategory.get(category);
                if (categoryTransactions == null) {
                    categoryTransactions = new ArrayList();
                    byCategory.put(category, categoryTransactions);
                }
                categoryTransactions.add(transaction);
            }
        }
        else {
            // A null list yields no buckets and therefore an empty summaries list.
            byCategory = Collections.emptyMap();
        }
        for (final Map.Entry entry : (Set<Map.Entry>) byCategory.entrySet()) {
            TransactionCategory key = (TransactionCategory) entry.getKey();
            Iterable<Transaction> categoryItems = (List<Transaction>) entry.getValue();
            // BigDecimal addition is exact, so a category holding 20.10 and 5.05 gets a subtotal
            // of 25.15.
            BigDecimal subtotal = BigDecimal.valueOf(0);
            for (final Transaction categoryItem : categoryItems) {
                subtotal = subtotal.add(categoryItem.amount);
            }
            summaries.add(new IncomeSummaryUseCase.SummaryByCategory(subtotal, key));
        }
        final Resource<List<Transaction>> resource = this.$resource;
        BigDecimal total;
        Iterable data = resource.getData();
        // The total is a separate pass over the resource data, not a sum of the subtotals. The two
        // agree only when the argument and the resource hold the same transactions.
        if (data != null) {
            total = BigDecimal.valueOf(0);
            final Iterator iterator3 = data.iterator();
            while (iterator3.hasNext()) {
                final Transaction transaction2 = (Transaction) iterator3.next();
                total = total.add(transaction2.amount);
            }
        }
        else {
            total = BigDecimal.ZERO;
        }
        boolean empty;
        // A null or empty argument marks the result empty even when the resource carries data.
        if (list == null || list.isEmpty()) {
            empty = true;
        }
        else {
            empty = false;
        }
        return new IncomeSummaryUseCase.IncomeSummaryResult(total, summaries, empty);
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((List<Transaction>)p1);
    }
}
