// Stand-in for the chat SDK's message-list scroll helper (Stream Chat Android UI components 5.x, not
// served), under the name the app's dispatcher uses: it moves its list to a message.
package scrolling;

import android.view.View;

import io.getstream.chat.android.client.models.Message;

public final class ScrollHelper {
    public final View view;
    private Message scrolledTo;

    public ScrollHelper(View view) {
        this.view = view;
    }

    /** Moves the list to the message. */
    public void scrollToMessage(Message message) {
        scrolledTo = message;
    }

    /** The message the list was last moved to, or null. */
    public Message getScrolledTo() {
        return scrolledTo;
    }
}
