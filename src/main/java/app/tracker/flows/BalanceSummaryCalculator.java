/*
 * A one-argument function object that splits the transactions in its captured resource into income
 * and expense entries, sums each group as a BigDecimal starting from zero, and wraps both sums in
 * a BalanceSummaryResult. The list passed to invoke is never summed; it only sets the isEmpty
 * flag. When the resource holds no data, both groups are empty and both totals are zero.
 */
package app.tracker.flows;

import app.tracker.model.Transaction;

import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.vo.Resource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceSummaryCalculator extends Lambda implements Function1 {
    public final Resource<List<Transaction>> resource;

    /**
     * Calls super(1) to declare arity one for the Kotlin Lambda base. The cast only changes the
     * generic view of the same resource object.
     */
    public BalanceSummaryCalculator(Resource<? extends List<Transaction>> resource) {
        super(1);
        this.resource = (Resource<List<Transaction>>) (Resource) resource;
    }

    public final Object invoke(Object obj) {
        boolean z;
        List incomes;
        List list;
        Collection collection = (List) obj;
        // The resource data is read here and again for expenses. A null read falls back to
        // EmptyList, so that total becomes zero instead of throwing.
        List list2 = (List) this.resource.getData();
        if (list2 != null) {
            incomes = new ArrayList();
            for (Object obj2 : list2) {
                // A transaction whose type is neither Income nor Expense is counted in neither
                // total.
                if (((Transaction) obj2).type == TransactionType.Income) {
                    incomes.add(obj2);
                }
            }
        } else {
            incomes = EmptyList.INSTANCE;
        }
        List list3 = (List) this.resource.getData();
        if (list3 != null) {
            list = new ArrayList();
            for (Object obj3 : list3) {
                if (((Transaction) obj3).type == TransactionType.Expense) {
                    list.add(obj3);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // Sums keep BigDecimal scale: incomes 10.50 and 4.5 add up to 15.00.
        BigDecimal valueOf = BigDecimal.valueOf(0);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this.toLong())");
        BigDecimal bigDecimal2 = valueOf;
        Iterator it = incomes.iterator();
        while (it.hasNext()) {
            bigDecimal2 = bigDecimal2.add(((Transaction) it.next()).amount);
            Intrinsics.checkNotNullExpressionValue(bigDecimal2, "this.add(other)");
        }
        BigDecimal valueOf2 = BigDecimal.valueOf(0);
        Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(this.toLong())");
        Iterator it2 = list.iterator();
        while (true) {
            z = false;
            if (!it2.hasNext()) {
                break;
            }
            valueOf2 = valueOf2.add(((Transaction) it2.next()).amount);
            Intrinsics.checkNotNullExpressionValue(valueOf2, "this.add(other)");
        }
        // isEmpty comes from the invoke argument, not from the resource. A non-empty resource with
        // a null or empty argument still reports true.
        if (collection == null || collection.isEmpty()) {
            z = true;
        }
        return new BalanceSummaryUseCase.BalanceSummaryResult(bigDecimal2, valueOf2, z);
    }
}
