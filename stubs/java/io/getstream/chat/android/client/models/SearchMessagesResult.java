// Stand-in for io.getstream.chat.android.client.models.SearchMessagesResult (Stream Chat Android SDK 5.x, not served).
package io.getstream.chat.android.client.models;

import java.util.List;

public final class SearchMessagesResult {
    private final List<Message> messages;
    private final String next;

    public SearchMessagesResult(List<Message> messages, String next) {
        this.messages = messages;
        this.next = next;
    }

    public List<Message> getMessages() { return messages; }
    public String getNext() { return next; }
}
