// Stand-in for io.getstream.chat.android.ui.message.list.header.MessageListHeaderView (Stream Chat Android UI components 5.x, not served):
// the header above a channel's message list: its title, the channel it shows, and a subtitle with
// the members online or the connection's state. b, c and d are the names its callers use for the
// offline, online and connecting states.
package io.getstream.chat.android.ui.message.list.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.getstream.chat.android.client.models.Channel;

public class MessageListHeaderView extends LinearLayout {
    private final TextView title;
    private final TextView subtitle;
    private Channel channel;
    private String onlineStateSubtitle = "";

    public MessageListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        subtitle = new TextView(context);
        addView(title);
        addView(subtitle);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setAvatar(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setOnlineStateSubtitle(String text) {
        onlineStateSubtitle = text;
        subtitle.setText(text);
    }

    /** Offline: the subtitle says so. */
    public void b() {
        subtitle.setText("Offline");
    }

    /** Online: the subtitle shows the members online again. */
    public void c() {
        subtitle.setText(onlineStateSubtitle);
    }

    /** Connecting: the subtitle says the header waits for the network. */
    public void d() {
        subtitle.setText("Waiting for network…");
    }
}
