// Stand-in for io.getstream.chat.android.ui.message.list.header.MessageListHeaderView (Stream Chat Android UI components 5.x, not served):
// the header above a channel's message list. Layouts inflate it; no other member of it is called yet.
package io.getstream.chat.android.ui.message.list.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageListHeaderView extends FrameLayout {
    public MessageListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
