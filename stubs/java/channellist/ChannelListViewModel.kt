// Stand-in for the chat SDK's channel-list view model (Stream Chat Android UI components 5.x, not
// served), under the name the app's connection and mute observers use: the list's state, which leaves
// out the channels the user muted.
package channellist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.models.Channel

class ChannelListViewModel : ViewModel() {

    /** The channels shown and whether more are loading. */
    class ChannelListState(@JvmField val channels: List<Channel>, @JvmField val loading: Boolean)

    @JvmField
    val stateLiveData = MutableLiveData<ChannelListState>()

    companion object {
        /** The channels without the muted ones (muted channels are compared by their cid). */
        @JvmStatic
        fun filterChannels(channels: List<Channel>, channelMutes: List<*>?): ArrayList<Channel> {
            val muted = channelMutes.orEmpty().filterIsInstance<Channel>().map { it.cid }.toSet()
            return ArrayList(channels.filter { it.cid !in muted })
        }
    }
}
