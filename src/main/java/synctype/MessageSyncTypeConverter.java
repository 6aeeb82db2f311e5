package synctype;

import io.getstream.chat.android.client.models.MessageSyncType;

/**
 * Room column converter for a message's sync type, stored as its int code.
 */
public final class MessageSyncTypeConverter {

    public static MessageSyncType toMessageSyncType(int value) {
        return MessageSyncType.fromInt(value);
    }
}
