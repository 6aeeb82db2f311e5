/*
 * Stores and looks up channel query results through a DAO, keyed by a string built from the filter
 * and the sort. Insert and select build the key with the same builder, so a lookup finds a stored
 * entry only when its filter and sort specification give the same hash codes as on insert.
 */
package chat.offline.channels

import io.getstream.chat.android.client.api.models.FilterObject
import chat.query.QueryChannelsData
import chat.repository.QueryChannelsRepository
import chat.sort.QuerySorter
import io.getstream.chat.android.client.models.Channel

class DatabaseQueryChannelsRepository(private val queryChannelsDao: QueryChannelsDao) :
    QueryChannelsRepository {

    override suspend fun insertQueryChannels(queryChannels: QueryChannelsData) {
        queryChannelsDao.insert(
            QueryChannelsEntity(
                QueryKeyBuilder.buildKey(queryChannels.filter, queryChannels.sort),
                queryChannels.filter,
                queryChannels.sort,
                queryChannels.cids.toMutableList(),
            ),
        )
    }

    override suspend fun selectBy(filter: FilterObject, sort: QuerySorter<Channel>): QueryChannelsData? {
        // Returns null when nothing is stored under the key. Otherwise it rebuilds the data from
        // the stored filter and sort and copies the cid list into a new list.
        val entity = queryChannelsDao.selectByKey(QueryKeyBuilder.buildKey(filter, sort)) ?: return null
        return QueryChannelsData(entity.filter, entity.sort).apply {
            cids = entity.cids.toList()
        }
    }

    private object QueryKeyBuilder {
        fun buildKey(filter: FilterObject, sort: QuerySorter<Channel>): String {
            // For example, a filter hash of 123 and a specification hash of -45 give the key
            // "123--45".
            return filter.hashCode().toString() + "-" + sort.sortSpecification().hashCode().toString()
        }
    }
}
