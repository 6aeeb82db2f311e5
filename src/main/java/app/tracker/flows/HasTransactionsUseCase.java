/*
 * Wraps the repository's boolean hasTransactions flow in a FirstTimeUserFlow and returns that as
 * the use case flow. The params argument is ignored, and the dispatcher is handed to the
 * FlowUseCase base.
 */
package app.tracker.flows;

import kotlinx.coroutines.CoroutineDispatcher;
import app.repository.TransactionRepository;
import app.transaction.refresh.FlowUseCase;
import kotlinx.coroutines.flow.Flow;

public final class HasTransactionsUseCase extends FlowUseCase<Object, Boolean> {
    public final TransactionRepository transactionRepository;

    @Override
    public final Flow createFlow(final Object params) {
        Flow<Boolean> hasTransactions = this.transactionRepository.hasTransactions();
        return new FirstTimeUserFlow(hasTransactions);
    }

    public HasTransactionsUseCase(final TransactionRepository transactionRepository, final CoroutineDispatcher appContext) {
        super(appContext);
        this.transactionRepository = transactionRepository;
    }

}
