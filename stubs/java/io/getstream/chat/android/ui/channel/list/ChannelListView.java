// Stand-in for io.getstream.chat.android.ui.channel.list.ChannelListView (Stream Chat Android UI components 5.x, not served):
// the view that lists the user's channels. Layouts inflate it; no other member of it is called yet.
package io.getstream.chat.android.ui.channel.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChannelListView extends FrameLayout {
    public ChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
