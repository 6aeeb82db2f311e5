// Stand-in for the chat SDK's channel source (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: the channels the list shows now.
package source

import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class ChannelSource {
    @JvmField
    val channels = MutableStateFlow<List<Channel>>(emptyList())
}
