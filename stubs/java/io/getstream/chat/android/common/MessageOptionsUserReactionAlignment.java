// Stand-in for io.getstream.chat.android.common.MessageOptionsUserReactionAlignment (Stream Chat Android
// SDK 5.x, not served): how the user reactions line up in the message options.
package io.getstream.chat.android.common;

public enum MessageOptionsUserReactionAlignment {
    START(0), END(1), BY_USER(2), BY_USER_INVERTED(3);

    private final int value;

    MessageOptionsUserReactionAlignment(int value) { this.value = value; }

    public int getValue() { return value; }
}
