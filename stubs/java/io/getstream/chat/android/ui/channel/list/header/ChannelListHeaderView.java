// Stand-in for io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView (Stream Chat Android UI components 5.x, not served):
// the header above the channel list: the signed-in user and the connection's online or offline title.
package io.getstream.chat.android.ui.channel.list.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.getstream.chat.android.client.models.User;

public class ChannelListHeaderView extends LinearLayout {

    /** The header's views: the user's name, the online title and the offline title with its progress bar. */
    public static final class Binding {
        public final TextView userName;
        public final View onlineTextView;
        public final View offlineTitleContainer;
        public final View offlineProgressBar;
        /** The offline title's text. */
        public final TextView c;

        Binding(Context context) {
            userName = new TextView(context);
            TextView online = new TextView(context);
            online.setText("Online");
            onlineTextView = online;
            LinearLayout offline = new LinearLayout(context);
            offlineProgressBar = new ProgressBar(context);
            c = new TextView(context);
            offline.addView(offlineProgressBar);
            offline.addView(c);
            offlineTitleContainer = offline;
        }
    }

    public final Binding binding;

    public ChannelListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = new Binding(context);
        addView(binding.userName);
        addView(binding.onlineTextView);
        // All three stay visible: nothing here hides the online or the offline title, while the
        // SDK's header shows only the one that fits the connection.
        addView(binding.offlineTitleContainer);
    }

    public void setUser(User user) {
        binding.userName.setText(user.getName());
    }
}
