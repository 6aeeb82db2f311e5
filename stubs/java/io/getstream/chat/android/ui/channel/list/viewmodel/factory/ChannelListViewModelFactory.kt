// Stand-in for io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory
// (Stream Chat Android UI components 5.x, not served): a channel list for the filter and sort.
package io.getstream.chat.android.ui.channel.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel

class ChannelListViewModelFactory(private val filter: FilterObject, private val sort: QuerySort) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ChannelListViewModel::class.java) { "ChannelListViewModelFactory can only create a ChannelListViewModel" }
        return ChannelListViewModel(filter, sort) as T
    }
}
