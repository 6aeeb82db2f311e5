package io.getstream.chat.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.Filters;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.Reaction;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.offline.extensions.ChatClientExtensions;
import io.getstream.chat.android.offline.plugin.state.channel.ChannelState;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** The chat SDK stand-in keeps users, channels, messages and reactions in memory and its channel state follows them. */
public class ChatClientStandInTest {
    @Test
    public void channelMessagesAndReactionsReachTheWatchedState() {
        ChatClient client = new ChatClient.Builder("key", null).build();
        assertTrue(client.connectUser(new User("u1"), "token").execute().isSuccess());
        assertEquals("u1", ChatClient.instance().getCurrentUser().getId());
        assertEquals(ConnectionState.CONNECTED, client.getClientState().getConnectionState().getValue());

        ChannelState state = ChatClientExtensions.watchChannelAsState(client, "messaging:c1", 30, null).getValue();
        client.createChannel("messaging", "c1", Arrays.asList("u1", "u2"), Collections.emptyMap()).execute();
        assertEquals(2, state.getMembers().getValue().size());

        Message first = client.sendMessage("messaging", "c1", new Message("hi")).execute().data();
        Message reply = new Message("in thread");
        reply.setParentId(first.getId());
        client.sendMessage("messaging", "c1", reply).execute();
        client.sendMessage("messaging", "c1", new Message("second")).execute();
        assertEquals(2, state.getMessages().getValue().size());
        assertEquals("second", state.getMessages().getValue().get(1).getText());
        assertEquals(1, state.getMessages().getValue().get(0).getReplyCount());

        client.sendReaction(new Reaction(first.getId(), "like", 1), false).execute();
        client.sendReaction(new Reaction(first.getId(), "love", 1), true).execute();
        assertEquals(Collections.singletonMap("love", 1), state.getMessages().getValue().get(0).getReactionCounts());
        client.deleteReaction(first.getId(), "love").execute();
        assertTrue(state.getMessages().getValue().get(0).getReactionCounts().isEmpty());

        client.deleteMessage(first.getId()).execute();
        assertNotNull(state.getMessages().getValue().get(0).getDeletedAt());

        assertEquals(1, client.queryChannels(Filters.and(Filters.eq("type", "messaging"),
                Filters.in("members", Collections.singletonList("u2"))), 0, 10).execute().data().size());
        client.removeMembers("messaging", "c1", Collections.singletonList("u2")).execute();
        assertEquals(0, client.queryChannels(Filters.in("members", Collections.singletonList("u2")), 0, 10).execute().data().size());

        client.disconnect();
        assertNull(client.getCurrentUser());
        assertFalse(client.getClientState().isOnline());
    }
}
