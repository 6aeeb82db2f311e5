/*
 * Sets up header state for one channel id. It asks the shared ChatClient to watch the channel as
 * state within this view model's scope and wraps the resulting flow. From that flow it derives
 * message-list, typing and two further streams through transform classes, and it exposes the
 * client's connection state. lastMessage is a holder that is published under a second field name.
 */
package ui.header;

import androidx.activity.l_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModel;


import gw.j0_2;
import kotlinx.coroutines.flow.StateFlow;

import hw.j_2;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.setup.state.ClientState;
import io.getstream.chat.android.offline.extensions.ChatClientExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListHeaderViewModel extends ViewModel {

    public final androidx.lifecycle.h_2 messageListState;
    public final androidx.lifecycle.h_2 typingState;
    public final androidx.lifecycle.h_2 connectionState;
    public final f0_2<Message> lastMessage;

    public final f0_2 lastMessageLiveData;

    public MessageListHeaderViewModel(String cid) {
        super();

        VersionPrefixHeader x = ChatClient.VERSION_PREFIX_HEADER;
        ChatClient client = ChatClient.instance();

        ClientState clientState = client.getClientState();

        // The channel id is checked before it is used to start watching the channel.
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(clientState, "clientState");

        // The 30 is passed through unchanged to watchChannelAsState.
        StateFlow lazyFlow = ChatClientExtensions.watchChannelAsState(client, cid, 30, l_2.n(this));
        j0_2 flow = new j0_2(lazyFlow);

        messageListState = a2.f_2.n0(eb.b_2.R(flow, new MessageListStateTransform(null)), null, 3);

        j_2 typingFlow = eb.b_2.R(flow, new TypingStateTransform(null));
        // Typing state is wrapped once more in TypingStateFlow before being passed to n0.
        typingState = a2.f_2.n0(new TypingStateFlow(typingFlow), null, 3);

        a2.f_2.n0(eb.b_2.R(flow, new UnobservedStateTransform(null)), null, 3);
        a2.f_2.n0(eb.b_2.R(flow, new UnobservedStatusTransform(null)), null, 3);
        connectionState = a2.f_2.n0(clientState.getConnectionState(), null, 3);

        lastMessage = new f0_2<>();
        // Both fields refer to the same object.
        lastMessageLiveData = lastMessage;
    }
}
