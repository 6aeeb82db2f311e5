package textlinks;

import android.widget.TextView;

import com.qualerex.sdk.chat.adapter.MessageListItem;

/**
 * Callback that adjusts a message's TextView for a given item. LinkingTextStyler implements it.
 */
public interface TextLinkStyler {
    void applyLinks(TextView textView, MessageListItem.c_2 messageListItem);
}
