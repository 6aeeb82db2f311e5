/*
 * Streams the transactions that match a TrackerFilter directly from
 * TransactionRepository.observeFilteredTransactions. The income summary use cases feed on this
 * flow by calling invoke with a TransactionsParam. TransactionsParam wraps the filter and bases
 * equality and hashing on it alone.
 */
package app.tracker.flows;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.FlowUseCase;
import app.repository.TransactionRepository;
import io.re21.features.tracker.domain.entities.TrackerFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.tracker.model.Transaction;
import java.util.List;

public final class TransactionsUseCase extends FlowUseCase<TransactionsUseCase.TransactionsParam, List<Transaction>> {
    public final TransactionRepository repository;

    @Override
    public final Flow createFlow(final TransactionsParam o) {
        final TransactionsParam transactionsParam = (TransactionsParam) o;
        // No mapping happens here; the repository flow is returned as is, so its elements are
        // whatever observeFilteredTransactions emits.
        return this.repository.observeFilteredTransactions(transactionsParam.filter);

    }

    public TransactionsUseCase(final TransactionRepository repository, final CoroutineDispatcher appContext) {
        super(appContext);
        this.repository = repository;
    }

    public static final class TransactionsParam {
        public final TrackerFilter filter;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransactionsParam)) {
                return false;
            }
            // areEqual accepts a null filter, but hashCode below dereferences it, so the filter
            // must be non-null for hashing.
            if (!Intrinsics.areEqual(this.filter, ((TransactionsParam)o).filter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.filter.hashCode();
        }

        @Override
        public String toString() {
            return "Param(filter=" + (Object)this.filter + ')';
        }

        public TransactionsParam(final TrackerFilter filter) {
            this.filter = filter;
        }
    }
}
