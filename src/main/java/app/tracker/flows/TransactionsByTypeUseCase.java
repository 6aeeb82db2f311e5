/*
 * Streams stored transactions narrowed by a TransactionType. createFlow reads the type from Param
 * and passes it, together with false, to observeTransactions. Param wraps one optional type, and
 * its no-argument constructor leaves that type null.
 */
package app.tracker.flows;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.FlowUseCase;
import app.repository.TransactionStore;
import io.re21.features.tracker.domain.entities.TransactionType;
import kotlinx.coroutines.flow.Flow;
import app.tracker.model.TransactionCategory;
import java.util.List;

public final class TransactionsByTypeUseCase extends FlowUseCase<TransactionsByTypeUseCase.Param, List<TransactionCategory>> {
    public final TransactionStore repository;

    @Override
    public final Flow createFlow(final Param o) {
        final Param param = (Param) o;
        // The type is null when Param was built with no argument, and it is passed through as is;
        // how null is handled is left to observeTransactions.
        return this.repository.observeTransactions(false, param.type);
    }

    public TransactionsByTypeUseCase(final TransactionStore repository, final CoroutineDispatcher appContext) {
        super(appContext);
        this.repository = repository;
    }


    public static final class Param {
        public final TransactionType type;

        public Param() {
            this(null);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Param)) {
                return false;
            }
            // Types are compared with != by reference, so two null types count as equal.
            if (this.type != ((Param)o).type) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final TransactionType type = this.type;
            int hashCode;
            // A null type hashes to 0, so Param() and Param(null) are equal and hash alike.
            if (type == null) {
                hashCode = 0;
            }
            else {
                hashCode = type.hashCode();
            }
            return hashCode;
        }

        @Override
        public String toString() {
            return "Param(type=" + (Object)this.type + ')';
        }

        public Param(final TransactionType type) {
            this.type = type;
        }
    }
}
