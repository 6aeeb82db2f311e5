// Stand-in for io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel (Stream Chat
// Android UI components 5.x, not served): the channels that pass the filter, in the sort's order; a
// new filter queries them again.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel

class ChannelListViewModel(
    filter: FilterObject,
    private val sort: QuerySort,
    private val client: ChatClient = ChatClient.instance(),
) : ViewModel() {

    private val _channels = MutableLiveData<List<Channel>>()
    val channels: LiveData<List<Channel>> = _channels

    init {
        setFilters(filter)
    }

    fun setFilters(filter: FilterObject) {
        // Only this first page is ever fetched, with no paging as the list scrolls, unlike the
        // SDK's view model.
        client.queryChannels(filter, 0, CHANNEL_LIMIT).enqueue { result ->
            _channels.postValue(if (result.isSuccess) result.data().sortedWith(sort.comparator()) else emptyList())
        }
    }

    companion object {
        @JvmField
        val DEFAULT_SORT: QuerySort = QuerySort.lastUpdatedDescending()

        private const val CHANNEL_LIMIT = 30
    }
}
