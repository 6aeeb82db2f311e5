// Stand-in for the Stream Chat Android UI components 5.x binding of ChannelListViewModel to
// ChannelListView (not served): the view shows each new list of channels.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.channel.list.ChannelListView

object ChannelListViewModelBinding {
    @JvmStatic
    fun bind(channelListViewModel: ChannelListViewModel, channelListView: ChannelListView, lifecycleOwner: LifecycleOwner) {
        // Only the channels are bound; unlike the SDK's binding, no loading state reaches the
        // view.
        channelListViewModel.channels.observe(lifecycleOwner) { channels -> channelListView.setChannels(channels) }
    }
}
