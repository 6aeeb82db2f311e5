package app.tracker.flows;

import app.core.AppContext;
import app.domain.BaseFlowUseCase;
import app.repository.HeroCardRepository;
import kotlinx.coroutines.flow.Flow;

public final class TransactionFlagUseCase extends BaseFlowUseCase {
    public final HeroCardRepository repository;

    @Override
    public final Flow createFlow(final Object params) {
        return this.repository.observeHeroCards(false);
    }

    public TransactionFlagUseCase(final HeroCardRepository repository, final AppContext appContext) {
        super(appContext);
        this.repository = repository;
    }
}
