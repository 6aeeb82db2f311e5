/*
 * Loads the items for a township by searching the Mfi API with an equality filter on the township
 * id, then maps each result through the mapper.
 */
package repositories

import api.service.MfiApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.get
import app.township.TownshipItemLoader
import app.filter.Condition
import app.filter.ConditionList
import io.re21.vo.Township
import mapper.ActionItemMapper
import actions.ActionItem

internal class DefaultMfiRepository(
    private val api: MfiApi,
    private val mapper: ActionItemMapper,
) : TownshipItemLoader {
    override suspend fun loadItems(townshipId: Township): List<ActionItem> {
        val conditions = ConditionList()
        conditions += Condition.EqualCondition("city_township_id", townshipId.id.toString())

        // A new store is built on every call, so nothing is cached between calls and each call
        // fetches again.
        val store = StoreBuilder.from(
            Fetcher.of { _: String ->
                val response = api.searchMfis(conditions.join(), rows = 9999)
                response.map(mapper)
            },
        ).build()
        // For township id 7 the key is mfi-list-by-township-id-7.
        return store.get("mfi-list-by-township-id-${townshipId.id}")
    }
}
