package app.township;

import kotlin.coroutines.Continuation;

import io.re21.vo.RegionState;

import java.util.List;

/**
 * Loads all region states through a continuation.
 */
public interface RegionStateLoader {
    Object loadRegionStates(Continuation<? super List<RegionState>> continuation);
}
