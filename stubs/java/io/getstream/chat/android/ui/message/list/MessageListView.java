// Stand-in for io.getstream.chat.android.ui.message.list.MessageListView (Stream Chat Android UI components 5.x, not served):
// the view that lists a channel's messages; its scroll helper moves the list to a message.
package io.getstream.chat.android.ui.message.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import scrolling.ScrollHelper;

public class MessageListView extends FrameLayout {
    public ScrollHelper scrollHelper;

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollHelper = new ScrollHelper(this);
    }
}
