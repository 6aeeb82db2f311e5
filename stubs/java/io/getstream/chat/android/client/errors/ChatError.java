// Stand-in for io.getstream.chat.android.client.errors.ChatError (Stream Chat Android SDK 5.x, not served).
package io.getstream.chat.android.client.errors;

public class ChatError {
    public final String message;
    public final Throwable cause;

    public ChatError(String message) { this(message, null); }

    public ChatError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() { return message; }
    public Throwable getCause() { return cause; }

    @Override
    public String toString() { return "ChatError(message=" + message + ")"; }
}
