// Stand-in for the chat SDK's channel-list state (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: the channels shown and whether more are loading.
package paging

import io.getstream.chat.android.client.models.Channel

class ChannelListState(@JvmField val channels: List<Channel>, @JvmField val isLoading: Boolean)
