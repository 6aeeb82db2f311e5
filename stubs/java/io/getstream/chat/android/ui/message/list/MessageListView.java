// Stand-in for io.getstream.chat.android.ui.message.list.MessageListView (Stream Chat Android UI components 5.x, not served):
// the view that lists a channel's messages, each as a row with its author's name and its text; its
// scroll helper moves the list to a message.
package io.getstream.chat.android.ui.message.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.getstream.chat.android.client.models.Message;
import java.util.List;
import scrolling.ScrollHelper;

public class MessageListView extends LinearLayout {
    public ScrollHelper scrollHelper;
    private MessageEditHandler messageEditHandler;

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scrollHelper = new ScrollHelper(this);
    }

    /** Shows the messages in order, oldest first; a deleted one keeps its row without its text. */
    public void displayMessages(List<Message> messages) {
        removeAllViews();
        for (Message message : messages) {
            TextView row = new TextView(getContext());
            String author = message.getUser().getName().isEmpty() ? message.getUser().getId() : message.getUser().getName();
            // A deleted message keeps an empty text here, while the SDK's list shows a
            // deleted-message placeholder in its place.
            row.setText(author + ": " + (message.getDeletedAt() != null ? "" : message.getText()));
            row.setPadding(16, 8, 16, 8);
            addView(row);
        }
    }

    /** Where an edit of one of the list's messages is handed. */
    public void setMessageEditHandler(MessageEditHandler handler) {
        // Nothing in this stub calls the handler; in the SDK, the edit action in the message
        // options calls it.
        this.messageEditHandler = handler;
    }

    public interface MessageEditHandler {
        void onMessageEdit(Message message);
    }
}
