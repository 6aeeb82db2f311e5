// Stand-in for io.getstream.chat.android.ui.channel.list.ChannelListView (Stream Chat Android UI components 5.x, not served):
// the view that lists the user's channels, one row with each channel's name, with its empty and
// loading views.
package io.getstream.chat.android.ui.channel.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import io.getstream.chat.android.client.models.Channel;

public class ChannelListView extends LinearLayout {
    public View emptyStateView;
    public View loadingView;
    private final LinearLayout rows;

    public ChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        emptyStateView = new TextView(context);
        loadingView = new ProgressBar(context);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(emptyStateView);
        addView(loadingView);
        addView(rows);
    }

    public void setChannels(List<Channel> channels) {
        rows.removeAllViews();
        for (Channel channel : channels) {
            TextView row = new TextView(getContext());
            row.setText(channel.getName());
            rows.addView(row);
        }
        emptyStateView.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
