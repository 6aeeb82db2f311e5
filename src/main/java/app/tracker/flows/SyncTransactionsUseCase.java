/*
 * A coroutine use case that takes a transaction id in its params and asks TransactionRepository
 * for the transaction with that code, returning the repository's result through the continuation.
 * The params type is a value object keyed only by the id, and null ids are rejected when the
 * params are built.
 */
package app.tracker.flows;

import android.support.v4.media.d_2;

import kotlinx.coroutines.CoroutineDispatcher;
import app.repository.TransactionRepository;
import app.transaction.refresh.CoroutineUseCase;

import com.airbnb.epoxy.y;

import kotlin.jvm.internal.Intrinsics;

public final class SyncTransactionsUseCase extends CoroutineUseCase {
    public final TransactionRepository repository;

    public static final class SyncTransactionsParams {
        public final String transactionId;

        /**
         * Rejecting a null id here keeps hashCode and toString from meeting a null value later.
         */
        public SyncTransactionsParams(String str) {
            Intrinsics.checkNotNullParameter(str, "transactionId");
            this.transactionId = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncTransactionsParams)) {
                return false;
            }
            SyncTransactionsParams syncTransactionsParams = (SyncTransactionsParams) obj;
            return Intrinsics.areEqual(this.transactionId, syncTransactionsParams.transactionId);
        }

        public final int hashCode() {
            return this.transactionId.hashCode();
        }

        public final String toString() {
            StringBuilder b = d_2.b("Param(transactionId=");
            return y.b(b, this.transactionId, ')');
        }
    }

    public SyncTransactionsUseCase(TransactionRepository transactionRepository, CoroutineDispatcher appContext) {
        super(appContext);
        // A null repository is rejected at construction.
        Intrinsics.checkNotNullParameter(transactionRepository, "repository");
        this.repository = transactionRepository;
    }

    @Override
    public final Object doInvoke(Object obj, kotlin.coroutines.Continuation continuation) {
        // The params must be a SyncTransactionsParams; any other type throws ClassCastException
        // before the repository lookup.
        return this.repository.getTransactionByCode(((SyncTransactionsParams) obj).transactionId, continuation);
    }
}
