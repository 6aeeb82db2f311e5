/*
 * Loads townships for a region state by filtering the region API on state_city_id, and returns the
 * response unchanged.
 */
package repositories

import api.service.RegionApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import app.township.TownshipLoader
import app.filter.Condition
import app.filter.ConditionList
import io.re21.vo.Township
import mapper.ActionItemMapper

internal class DefaultTownshipRepository(
    private val api: RegionApi,
    mapper: ActionItemMapper,
) : TownshipLoader {
    override suspend fun loadTownships(regionStateId: String?): List<Township> {
        val criteria = ConditionList()
        criteria += Condition.EqualCondition("state_city_id", regionStateId)

        val store = StoreBuilder.from(
            Fetcher.of { _: String ->
                val response = api.searchTownships(id = criteria.join(), rows = 9999)
                response
            },
        ).build()
        // For id 12 the key is state-region-12-townships, and a null id gives
        // state-region-null-townships.
        return store.get("state-region-$regionStateId-townships")
    }
}
