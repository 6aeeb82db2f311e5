// Stand-in for io.getstream.chat.android.client.ChatClient (Stream Chat Android SDK 5.x, not served):
// the client singleton. It keeps users, channels, members, messages and reactions in memory
// and answers every call from that store; the offline plugin's channel states follow the store.
package io.getstream.chat.android.client;

import androidx.lifecycle.Lifecycle;
import io.getstream.chat.android.client.api.ChatClientConfig;
import io.getstream.chat.android.client.api.models.FilterObject;
import io.getstream.chat.android.client.di.ChatApi;
import io.getstream.chat.android.client.di.ChatSocket;
import io.getstream.chat.android.client.di.NetworkMonitor;
import io.getstream.chat.android.client.di.PreferenceStorage;
import io.getstream.chat.android.client.di.Repositories;
import io.getstream.chat.android.client.di.RetryPolicy;
import io.getstream.chat.android.client.di.Sequencer;
import io.getstream.chat.android.client.di.UrlFactory;
import io.getstream.chat.android.client.di.UserConfigurationDataStore;
import io.getstream.chat.android.client.di.VolumeController;
import io.getstream.chat.android.client.call.Call;
import io.getstream.chat.android.client.errors.ChatError;
import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.client.models.AppSettings;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.Reaction;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.client.notifications.ChatNotifications;
import io.getstream.chat.android.client.setup.state.ClientState;
import io.getstream.chat.android.client.utils.Result;
import io.getstream.chat.android.offline.plugin.state.channel.ChannelState;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ChatClient {
    public static VersionPrefixHeader VERSION_PREFIX_HEADER = VersionPrefixHeader.DEFAULT;
    /** The client the app built last; set by the app once the client is complete. */
    public static volatile ChatClient instance;

    private final ChatNotifications notifications;
    private final UserConfigurationDataStore userConfigurationDataStore;
    private final ClientState clientState = new ClientState();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Map<String, Message> messages = new HashMap<>();
    private final Map<String, ChannelState> channelStates = new HashMap<>();
    private final Map<String, List<User>> typing = new HashMap<>();
    private final AppSettings appSettings = new AppSettings(new AppSettings.App("",
            new AppSettings.FileUploadConfig(), new AppSettings.FileUploadConfig()));

    /**
     * The parts that ChatModule built, as the SDK's builder hands them over. The in-memory store
     * answers every call itself: of these it keeps the notifications, which show other members'
     * new messages, and the store of the connected user's token.
     */
    public ChatClient(ChatClientConfig config, ChatApi api, ChatSocket socket, ChatNotifications notifications,
            UserConfigurationDataStore userConfigurationDataStore, String namespace, Sequencer sequencer,
            VolumeController volumeController, Function0<String> namespaceProvider, CoroutineScope eventStage,
            PreferenceStorage preferenceStorage, UrlFactory urlFactory, RetryPolicy retryPolicy, List<Object> plugins,
            NetworkMonitor networkMonitor, Lifecycle lifecycle, Repositories.Factory repositoriesFactory) {
        this.notifications = notifications;
        this.userConfigurationDataStore = userConfigurationDataStore;
    }

    public static ChatClient instance() {
        ChatClient client = instance;
        if (client == null) throw new IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance");
        return client;
    }

    public ClientState getClientState() { return clientState; }

    public User getCurrentUser() { return clientState.getUser().getValue(); }

    /** The app's settings; its upload rules start empty, so no file or image is blocked. */
    public AppSettings getAppSettings() { return appSettings; }

    public Call<User> connectUser(User user, String token) {
        return new StoreCall<>(() -> {
            synchronized (this) {
                if (getCurrentUser() != null && !getCurrentUser().getId().equals(user.getId()))
                    return new Result<>(new ChatError("User cannot be set until the previous one is disconnected."));
                // Any token is accepted here, no connection is opened, and the user is only
                // recorded in memory. The SDK's client sends the token to the server, and
                // connecting fails when the server rejects the token.
                users.put(user.getId(), user);
                userConfigurationDataStore.setUserId(user.getId());
                userConfigurationDataStore.setToken(token);
                clientState.setUser(user);
                return new Result<>(user);
            }
        });
    }

    public void disconnect() {
        // Only the user and the token are cleared here. The stored channels, messages and channel
        // states stay in memory for whichever user connects next. The SDK's client also closes its
        // socket connection to the server.
        userConfigurationDataStore.setUserId(null);
        userConfigurationDataStore.setToken(null);
        clientState.setUser(null);
    }

    public Call<Channel> createChannel(String channelType, String channelId, List<String> memberIds, Map<String, Object> extraData) {
        return new StoreCall<>(() -> {
            synchronized (this) {
                User me = getCurrentUser();
                if (me == null) return new Result<>(new ChatError("No user is connected."));
                String cid = channelType + ":" + channelId;
                Channel channel = channels.get(cid);
                if (channel == null) {
                    channel = new Channel(channelType, channelId);
                    channel.setCreatedBy(me);
                    channel.setCreatedAt(new Date());
                    channel.setUpdatedAt(channel.getCreatedAt());
                    channel.getExtraData().putAll(extraData);
                    if (extraData.get("name") instanceof String) channel.setName((String) extraData.get("name"));
                    if (extraData.get("image") instanceof String) channel.setImage((String) extraData.get("image"));
                    channels.put(cid, channel);
                    addMemberIds(channel, memberIds);
                    publish(channel);
                }
                return new Result<>(copyFor(channel));
            }
        });
    }

    /** The channels that pass the filter, most recent activity first, from offset, at most limit. */
    public Call<List<Channel>> queryChannels(FilterObject filter, int offset, int limit) {
        return new StoreCall<>(() -> {
            synchronized (this) {
                List<Channel> found = new ArrayList<>();
                for (Channel c : channels.values()) if (filter.matches(c)) found.add(c);
                // The order is always most recent activity first, and the caller has no way to
                // choose another. In the SDK, the query takes its sort from the request and the
                // server applies it.
                found.sort((a, b) -> lastActivity(b).compareTo(lastActivity(a)));
                List<Channel> page = new ArrayList<>();
                for (int i = offset; i < found.size() && page.size() < limit; i++) page.add(copyFor(found.get(i)));
                return new Result<>(page);
            }
        });
    }

    public Call<Channel> addMembers(String channelType, String channelId, List<String> memberIds) {
        return onChannel(channelType, channelId, channel -> addMemberIds(channel, memberIds));
    }

    public Call<Channel> removeMembers(String channelType, String channelId, List<String> memberIds) {
        return onChannel(channelType, channelId, channel -> channel.getMembers().removeIf(m -> memberIds.contains(m.getUserId())));
    }

    /** Adds the message at the end of the channel, or, with a parentId, to that message's thread. */
    public Call<Message> sendMessage(String channelType, String channelId, Message message) {
        return new StoreCall<>(() -> {
            synchronized (this) {
                Channel channel = channels.get(channelType + ":" + channelId);
                User me = getCurrentUser();
                if (channel == null || me == null) return new Result<>(new ChatError("Channel not found or no user connected."));
                Message parent = message.getParentId() == null ? null : messages.get(message.getParentId());
                if (message.getParentId() != null && parent == null) return new Result<>(new ChatError("Parent message not found."));
                Message stored = message.copy();
                if (stored.getId().isEmpty()) stored.setId(UUID.randomUUID().toString());
                stored.setCid(channel.getCid());
                stored.setUser(me);
                stored.setCreatedAt(new Date());
                stored.setUpdatedAt(stored.getCreatedAt());
                if (stored.getReplyMessageId() != null) stored.setReplyTo(messages.get(stored.getReplyMessageId()));
                messages.put(stored.getId(), stored);
                if (parent != null) {
                    parent.setReplyCount(parent.getReplyCount() + 1);
                    relink(parent);
                } else {
                    channel.getMessages().add(stored);
                    channel.setLastMessageAt(stored.getCreatedAt());
                }
                publish(channel);
                return new Result<>(stored.copy());
            }
        });
    }

    /**
     * A message that another member of the channel sent, as the server's socket delivers it: added
     * at the end of the channel, with the notification for it shown.
     */
    public synchronized Message receiveMessage(String channelType, String channelId, Message message) {
        Channel channel = channels.get(channelType + ":" + channelId);
        if (channel == null) throw new IllegalArgumentException("No channel " + channelType + ":" + channelId);
        Message stored = message.copy();
        if (stored.getId().isEmpty()) stored.setId(UUID.randomUUID().toString());
        stored.setCid(channel.getCid());
        stored.setCreatedAt(new Date());
        stored.setUpdatedAt(stored.getCreatedAt());
        users.putIfAbsent(stored.getUser().getId(), stored.getUser());
        messages.put(stored.getId(), stored);
        channel.getMessages().add(stored);
        channel.setLastMessageAt(stored.getCreatedAt());
        publish(channel);
        notifications.onNewMessage(copyFor(channel), stored.copy(), getCurrentUser() == null ? null : getCurrentUser().getId());
        return stored.copy();
    }

    /** The current user typed in the channel: they are among its members typing. */
    public synchronized void keystroke(String channelType, String channelId) {
        User me = getCurrentUser();
        List<User> users = typing.computeIfAbsent(channelType + ":" + channelId, cid -> new ArrayList<>());
        if (me == null || users.contains(me)) return;
        // The current user goes straight into the channel state's typing list, and nothing is
        // sent. The SDK's client sends a typing event to the server, and the other members learn
        // of the typing from that event.
        users.add(me);
        channelState(channelType + ":" + channelId).updateTyping(new ArrayList<>(users));
    }

    /** The current user stopped typing in the channel. */
    public synchronized void stopTyping(String channelType, String channelId) {
        List<User> users = typing.get(channelType + ":" + channelId);
        if (users == null || !users.remove(getCurrentUser())) return;
        channelState(channelType + ":" + channelId).updateTyping(new ArrayList<>(users));
    }

    public Call<Message> updateMessage(Message message) {
        return onMessage(message.getId(), stored -> {
            stored.setText(message.getText());
            stored.setAttachments(new ArrayList<>(message.getAttachments()));
            stored.getExtraData().putAll(message.getExtraData());
        });
    }

    /** Marks the message deleted; it keeps its place in the channel. */
    public Call<Message> deleteMessage(String messageId) {
        return onMessage(messageId, stored -> {
            stored.setDeletedAt(new Date());
            stored.setType("deleted");
        });
    }

    /** Adds the current user's reaction; with enforceUnique the user's other reactions go. */
    public Call<Reaction> sendReaction(Reaction reaction, boolean enforceUnique) {
        return new StoreCall<>(() -> {
            synchronized (this) {
                Message stored = messages.get(reaction.getMessageId());
                User me = getCurrentUser();
                if (stored == null || me == null) return new Result<>(new ChatError("Message not found or no user connected."));
                Reaction own = new Reaction(reaction.getMessageId(), reaction.getType(), reaction.getScore());
                own.setUser(me);
                own.setCreatedAt(new Date());
                stored.getLatestReactions().removeIf(r -> r.getUserId().equals(me.getId())
                        && (enforceUnique || r.getType().equals(reaction.getType())));
                stored.getLatestReactions().add(own);
                changed(stored);
                return new Result<>(own);
            }
        });
    }

    public Call<Message> deleteReaction(String messageId, String reactionType) {
        return onMessage(messageId, stored -> stored.getLatestReactions()
                .removeIf(r -> r.getType().equals(reactionType) && r.getUserId().equals(getCurrentUser().getId())));
    }

    /** The channel state that follows the channel in the store (the offline plugin's watchChannelAsState). */
    public synchronized ChannelState channelState(String cid) {
        ChannelState state = channelStates.get(cid);
        if (state == null) {
            state = new ChannelState(cid);
            channelStates.put(cid, state);
            Channel channel = channels.get(cid);
            if (channel != null) state.update(copyFor(channel));
        }
        return state;
    }

    private void addMemberIds(Channel channel, List<String> memberIds) {
        for (String id : memberIds) {
            boolean present = false;
            for (Member m : channel.getMembers()) present |= m.getUserId().equals(id);
            if (!present) channel.getMembers().add(new Member(users.computeIfAbsent(id, User::new)));
        }
    }

    private interface Change<T> { void apply(T target); }

    private Call<Channel> onChannel(String channelType, String channelId, Change<Channel> change) {
        return new StoreCall<>(() -> {
            synchronized (this) {
                Channel channel = channels.get(channelType + ":" + channelId);
                User me = getCurrentUser();
                if (channel == null || me == null) return new Result<>(new ChatError("Channel not found or no user connected."));
                change.apply(channel);
                channel.setUpdatedAt(new Date());
                publish(channel);
                return new Result<>(copyFor(channel));
            }
        });
    }

    private Call<Message> onMessage(String messageId, Change<Message> change) {
        return new StoreCall<>(() -> {
            synchronized (this) {
                Message stored = messages.get(messageId);
                if (stored == null || getCurrentUser() == null) return new Result<>(new ChatError("Message not found or no user connected."));
                change.apply(stored);
                changed(stored);
                return new Result<>(stored.copy());
            }
        });
    }

    /** After a change to a stored message: new counts, a new updatedAt, and the channel republished. */
    private void changed(Message stored) {
        stored.getReactionCounts().clear();
        stored.getReactionScores().clear();
        stored.getOwnReactions().clear();
        for (Reaction r : stored.getLatestReactions()) {
            stored.getReactionCounts().merge(r.getType(), 1, Integer::sum);
            stored.getReactionScores().merge(r.getType(), r.getScore(), Integer::sum);
            if (getCurrentUser() != null && r.getUserId().equals(getCurrentUser().getId())) stored.getOwnReactions().add(r);
        }
        stored.setUpdatedAt(new Date());
        Channel channel = channels.get(stored.getCid());
        relink(stored);
        publish(channel);
    }

    /** Channel lists hold the stored messages themselves; this keeps replyTo links current. */
    private void relink(Message stored) {
        for (Message m : messages.values()) if (stored.getId().equals(m.getReplyMessageId())) m.setReplyTo(stored);
    }

    private static Date lastActivity(Channel c) {
        return c.getLastMessageAt() != null ? c.getLastMessageAt() : c.getCreatedAt();
    }

    /** A copy of the channel with copies of its messages, so callers never change the store. */
    private Channel copyFor(Channel channel) {
        Channel copy = channel.copy();
        List<Message> list = new ArrayList<>();
        for (Message m : channel.getMessages()) list.add(m.copy());
        copy.setMessages(list);
        return copy;
    }

    private void publish(Channel channel) {
        ChannelState state = channelStates.get(channel.getCid());
        if (state != null) state.update(copyFor(channel));
    }

    /** A call answered from the store: execute runs it now, enqueue runs it and hands the result over. */
    private static final class StoreCall<T> implements Call<T> {
        private final Supplier<Result<T>> work;
        private volatile boolean canceled;

        StoreCall(Supplier<Result<T>> work) { this.work = work; }

        @Override
        public Result<T> execute() { return work.get(); }

        @Override
        public void enqueue(Callback<T> callback) {
            // The work runs on the calling thread before enqueue returns, so the callback also
            // comes on that thread. Because of this, cancel only stops the callback if it is
            // called before enqueue. The SDK's calls run in the background and deliver their
            // result on the main thread.
            Result<T> result = work.get();
            if (!canceled) callback.onResult(result);
        }

        @Override
        public void cancel() { canceled = true; }
    }
}
