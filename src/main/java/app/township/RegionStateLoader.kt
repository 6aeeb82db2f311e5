/*
 * Declares one suspending call that returns every region state as a list.
 */
package app.township

import io.re21.vo.RegionState

/**
 * Loads all region states through a continuation.
 */
interface RegionStateLoader {
    suspend fun loadRegionStates(): List<RegionState>
}
