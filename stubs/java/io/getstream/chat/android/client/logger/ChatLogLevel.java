// Stand-in for io.getstream.chat.android.client.logger.ChatLogLevel (Stream Chat Android SDK 5.x, not served).
package io.getstream.chat.android.client.logger;

public enum ChatLogLevel {
    ALL, DEBUG, WARN, ERROR, NOTHING
}
