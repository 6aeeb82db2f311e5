/*
 * A coroutine use case that takes a transaction id in its params and asks TransactionRepository
 * whether that id exists, returning the repository's result through the continuation. The params
 * type is a value object keyed only by the id.
 */
package app.tracker.flows;

import android.support.v4.media.d_2;

import kotlinx.coroutines.CoroutineDispatcher;
import app.repository.TransactionRepository;
import app.transaction.refresh.CoroutineUseCase;

import com.airbnb.epoxy.y;

import kotlin.jvm.internal.Intrinsics;

public final class SyncPendingTransactionsUseCase extends CoroutineUseCase {
    public final TransactionRepository repository;

    public static final class SyncPendingParams {
        public final String transactionId;

        /**
         * The id is not null-checked. hashCode calls transactionId.hashCode(), so a null id throws
         * there, even though equals handles null through areEqual.
         */
        public SyncPendingParams(String str) {
            this.transactionId = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SyncPendingParams)) {
                return false;
            }
            SyncPendingParams syncPendingParams = (SyncPendingParams) obj;
            return Intrinsics.areEqual(this.transactionId, syncPendingParams.transactionId);
        }

        public final int hashCode() {
            return this.transactionId.hashCode();
        }

        public final String toString() {
            StringBuilder b = d_2.b("Param(transactionId=");
            return y.b(b, this.transactionId, ')');
        }
    }

    public SyncPendingTransactionsUseCase(TransactionRepository transactionRepository, CoroutineDispatcher appContext) {
        super(appContext);
        // A null repository is rejected at construction.
        Intrinsics.checkNotNullParameter(transactionRepository, "transactionRepository");
        this.repository = transactionRepository;
    }

    @Override
    public final Object doInvoke(Object obj, kotlin.coroutines.Continuation continuation) {
        // The params must be a SyncPendingParams; any other type throws ClassCastException before
        // the repository is called.
        return this.repository.exists(((SyncPendingParams) obj).transactionId, continuation);
    }
}
