/*
 * Fetches the full list of region states from the region API through a store built for each call.
 */
package repositories

import api.service.RegionApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import app.township.RegionStateLoader
import io.re21.vo.RegionState
import mapper.ActionItemMapper

internal class DefaultRegionStateRepository(
    private val api: RegionApi,
    mapper: ActionItemMapper,
) : RegionStateLoader {
    override suspend fun loadRegionStates(): List<RegionState> {
        // Because the store is local to this call, a later call never reuses this result.
        val store = StoreBuilder.from(
            Fetcher.of { _: String ->
                api.getStates(rows = 9999)
            },
        ).build()
        return store.get("region-state-list")
    }
}
