// Stand-in for io.getstream.chat.android.ui.message.list.header.MessageListHeaderView (Stream Chat Android UI components 5.x,
// not served): a back button, the channel's title, a subtitle with the members online or the
// connection's state, and who is typing. b, c and d are the names its callers use for the offline,
// online and connecting states.
package io.getstream.chat.android.ui.message.list.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.getstream.chat.android.client.models.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MessageListHeaderView extends LinearLayout {
    private final ImageButton backButton;
    private final TextView title;
    private final TextView subtitle;
    private final TextView typing;
    private Channel channel;
    private String onlineStateSubtitle = "";

    public MessageListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        backButton = new ImageButton(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        addView(backButton);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        subtitle = new TextView(context);
        texts.addView(title);
        texts.addView(subtitle);
        typing = new TextView(context);
        texts.addView(typing);
        addView(texts);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
    }

    /** Names the members typing, as "Name is typing"; nothing when none is. */
    public void setTyping(java.util.List<String> names) {
        typing.setText(names.isEmpty() ? "" : String.join(", ", names) + (names.size() == 1 ? " is typing" : " are typing"));
    }

    public void setBackButtonClickListener(Function0<Unit> listener) {
        backButton.setOnClickListener(v -> listener.invoke());
    }

    public void setAvatar(Channel channel) {
        // Only keeps the channel and draws no avatar, unlike the SDK's header, which shows the
        // channel's avatar.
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
