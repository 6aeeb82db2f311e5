/*
 * Supplies every TransactionType constant as the lazy initializer of
 * DateTimeConverter.transactionTypes, which findTransactionType scans; each call returns a fresh
 * array.
 */
package app.data.cache;

import io.re21.features.tracker.domain.entities.TransactionType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionTypeValues extends Lambda<TransactionType[]> implements Function0<TransactionType[]> {
    public static final TransactionTypeValues instance = new TransactionTypeValues();

    public TransactionTypeValues() {
        super(0);
    }

    @Override
    public final TransactionType[] invoke() {
        return TransactionType.values();
    }
}
