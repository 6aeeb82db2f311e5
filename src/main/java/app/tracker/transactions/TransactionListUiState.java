/*
 * Holds the transactions shown by the list screen, compared, hashed and printed by that list
 * alone. EMPTY and both shorter constructors start from Kotlin's shared empty list.
 */
package app.tracker.transactions;

import io.re21.features.tracker.presentation.model.UiTransaction;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.epoxy.y;

public final class TransactionListUiState {
    public static final TransactionListUiState EMPTY = new TransactionListUiState(0);
    public final List<UiTransaction> transactions;

    public TransactionListUiState() {
        this(0);
    }

    /**
     * Whatever i is, the state holds the empty list.
     */
    public TransactionListUiState(int i) {
        this(EmptyList.INSTANCE);
    }

    public TransactionListUiState(List<UiTransaction> list) {
        // A null list throws here, so equals and hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(list, "transactions");
        this.transactions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionListUiState)) {
            return false;
        }
        return Intrinsics.areEqual(this.transactions, ((TransactionListUiState) obj).transactions);
    }

    @Override
    public final int hashCode() {
        return this.transactions.hashCode();
    }

    @Override
    public final String toString() {
        return y.b(android.support.v4.media.d_2.b("TransactionListUiState(transactions="), this.transactions, ')');
    }
}
