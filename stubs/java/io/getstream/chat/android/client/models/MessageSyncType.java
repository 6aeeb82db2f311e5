// Stand-in for io.getstream.chat.android.client.models.MessageSyncType (Stream Chat Android SDK 5.x, not served).
package io.getstream.chat.android.client.models;

public enum MessageSyncType {
    IN_PROGRESS_AWAIT_ATTACHMENTS(1), FAILED_MODERATION(2);

    public final int type;

    MessageSyncType(int type) { this.type = type; }

    public int getType() { return type; }

    public static MessageSyncType fromInt(int type) {
        for (MessageSyncType t : values()) if (t.type == type) return t;
        throw new IllegalArgumentException("No MessageSyncType for " + type);
    }
}
