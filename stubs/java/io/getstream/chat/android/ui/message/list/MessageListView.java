// Stand-in for io.getstream.chat.android.ui.message.list.MessageListView (Stream Chat Android UI components 5.x, not served):
// the view that lists a channel's messages. Layouts inflate it; no other member of it is called yet.
package io.getstream.chat.android.ui.message.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageListView extends FrameLayout {
    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
