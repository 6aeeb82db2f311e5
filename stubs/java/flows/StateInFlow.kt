// Stand-in for the chat SDK's state-flow helper (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: the channel list as a state flow that starts from the
// source's channels.
package flows

import io.getstream.chat.android.client.models.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import source.ChannelSource

object StateInFlow {
    @JvmStatic
    fun stateIn(source: ChannelSource, scope: CoroutineScope, flow: ChannelListFlow): StateFlow<List<Channel>> =
        flow.stateIn(scope, SharingStarted.Eagerly, source.channels.value)
}
