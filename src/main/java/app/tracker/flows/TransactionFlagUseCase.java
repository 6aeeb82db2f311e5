/*
 * Exposes the repository's observeHeroCards(false) stream as the use case flow and ignores the
 * params argument. Scheduling goes through the dispatcher handed to the FlowUseCase base.
 */
package app.tracker.flows;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.FlowUseCase;
import app.repository.HeroCardRepository;
import kotlinx.coroutines.flow.Flow;

public final class TransactionFlagUseCase extends FlowUseCase {
    public final HeroCardRepository repository;

    @Override
    public final Flow createFlow(final Object params) {
        return this.repository.observeHeroCards(false);
    }

    public TransactionFlagUseCase(final HeroCardRepository repository, final CoroutineDispatcher appContext) {
        super(appContext);
        this.repository = repository;
    }
}
