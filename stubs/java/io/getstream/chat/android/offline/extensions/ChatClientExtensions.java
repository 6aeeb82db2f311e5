// Stand-in for io.getstream.chat.android.offline.extensions.ChatClientExtensions (Stream Chat Android
// offline plugin 5.x, not served): watching a channel as state.
package io.getstream.chat.android.offline.extensions;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.offline.plugin.state.channel.ChannelState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatClientExtensions {
    private ChatClientExtensions() {}

    /**
     * The channel's state, kept current by the client's in-memory store. messageLimit and the scope
     * are accepted as the SDK takes them; the store holds every message, so none is fetched later.
     */
    public static StateFlow<ChannelState> watchChannelAsState(ChatClient client, String cid, int messageLimit, CoroutineScope coroutineScope) {
        // The SDK's flow starts at null and gets the state once the channel is watched; this one
        // holds it from the start.
        return StateFlowKt.MutableStateFlow(client.channelState(cid));
    }
}
