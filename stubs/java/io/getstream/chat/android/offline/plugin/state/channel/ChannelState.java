// Stand-in for io.getstream.chat.android.offline.plugin.state.channel.ChannelState (Stream Chat Android
// offline plugin 5.x, not served): one channel's members, messages and counts as state flows, kept up to
// date by ChatClient whenever the channel changes in its store.
package io.getstream.chat.android.offline.plugin.state.channel;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChannelState {
    private final String cid;
    private final MutableStateFlow<Channel> channel = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<List<Member>> members = StateFlowKt.MutableStateFlow(Collections.emptyList());
    private final MutableStateFlow<List<Message>> messages = StateFlowKt.MutableStateFlow(Collections.emptyList());
    private final MutableStateFlow<Integer> watcherCount = StateFlowKt.MutableStateFlow(0);
    private final MutableStateFlow<List<User>> typing = StateFlowKt.MutableStateFlow(Collections.emptyList());

    public ChannelState(String cid) { this.cid = cid; }

    public String getCid() { return cid; }
    public StateFlow<List<Member>> getMembers() { return members; }
    public StateFlow<List<Message>> getMessages() { return messages; }
    public StateFlow<Integer> getWatcherCount() { return watcherCount; }
    /** The members typing now. */
    public StateFlow<List<User>> getTyping() { return typing; }

    /** The channel as it now stands; before the channel is known, one with only type and id. */
    public Channel toChannel() {
        Channel current = channel.getValue();
        if (current != null) return current.copy();
        int colon = cid.indexOf(':');
        return new Channel(cid.substring(0, Math.max(colon, 0)), cid.substring(colon + 1));
    }

    /** Called by ChatClient when the members typing change. */
    public void updateTyping(List<User> users) {
        // The SDK's channel state gives typing as a TypingEvent, not as a plain list of users.
        typing.setValue(Collections.unmodifiableList(users));
    }

    /** Called by ChatClient with a copy of the channel after each change. */
    public void update(Channel current) {
        channel.setValue(current);
        members.setValue(Collections.unmodifiableList(current.getMembers()));
        messages.setValue(Collections.unmodifiableList(current.getMessages()));
        watcherCount.setValue(current.getWatcherCount());
    }
}
