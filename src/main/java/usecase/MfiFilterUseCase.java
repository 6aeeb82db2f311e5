package usecase;

import appcontext.AppContext;
import app.transaction.refresh.CoroutineUseCase;
import qt.d_2;
import app.township.RegionStateLoader;
import kotlin.jvm.internal.k_2;

/**
 * Loads the region states.
 */
public final class MfiFilterUseCase extends CoroutineUseCase {

    public final RegionStateLoader regionStateRepository;

    public MfiFilterUseCase(RegionStateLoader repository, AppContext context) {
        super(context);
        k_2.f("regionStateRepository", repository);
        this.regionStateRepository = repository;
    }

    /**
     * The param argument is never read. The result is whatever the loader returns through the
     * continuation.
     */
    @Override
    public final Object doInvoke(Object param, d_2 continuation) {
        return regionStateRepository.loadRegionStates(continuation);
    }
}
