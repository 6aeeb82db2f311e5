/*
 * Coroutine use case that ignores its parameter and returns the region states from the loader,
 * passing the dispatcher on to the base class.
 */
package mfi;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.CoroutineUseCase;
import kotlin.coroutines.Continuation;
import app.township.RegionStateLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the region states.
 */
public final class MfiFilterUseCase extends CoroutineUseCase {

    public final RegionStateLoader regionStateRepository;

    public MfiFilterUseCase(RegionStateLoader repository, CoroutineDispatcher context) {
        super(context);
        Intrinsics.checkNotNullParameter(repository, "regionStateRepository");
        this.regionStateRepository = repository;
    }

    @Override
    public final Object doInvoke(Object param, Continuation continuation) {
        // The continuation goes straight through, so the caller gets the loader's result or its
        // suspension marker unchanged.
        return regionStateRepository.loadRegionStates(continuation);
    }
}
