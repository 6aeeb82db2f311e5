// Stand-in for io.getstream.chat.android.ui.channel.list.ChannelListView (Stream Chat Android UI components 5.x, not served):
// the user's channels, each as a row with its name; a tap on a row hands its channel on. Without
// channels it shows the empty-state view; while loading, the loading view.
package io.getstream.chat.android.ui.channel.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.getstream.chat.android.client.models.Channel;
import java.util.List;

public class ChannelListView extends FrameLayout {
    public View emptyStateView;
    public View loadingView;
    private final LinearLayout rows;
    private ChannelClickListener channelItemClickListener;

    public ChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        emptyStateView = new TextView(context);
        addView(emptyStateView);
        loadingView = new ProgressBar(context);
        // Nothing in this stub makes the loading view visible again, while the SDK's list shows it
        // as its channels load.
        loadingView.setVisibility(GONE);
        addView(loadingView);
    }

    public void setEmptyStateView(View view, FrameLayout.LayoutParams layoutParams) {
        removeView(emptyStateView);
        emptyStateView = view;
        addView(view, layoutParams);
        view.setVisibility(rows.getChildCount() == 0 ? VISIBLE : GONE);
    }

    public void setChannelItemClickListener(ChannelClickListener listener) {
        this.channelItemClickListener = listener;
    }

    public void setChannels(List<Channel> channels) {
        rows.removeAllViews();
        for (Channel channel : channels) {
            TextView row = new TextView(getContext());
            row.setText(channel.getName().isEmpty() ? channel.getCid() : channel.getName());
            row.setPadding(16, 16, 16, 16);
            row.setOnClickListener(v -> {
                if (channelItemClickListener != null) channelItemClickListener.onClick(channel);
            });
            rows.addView(row);
        }
        emptyStateView.setVisibility(channels.isEmpty() ? VISIBLE : GONE);
    }

    public interface ChannelClickListener {
        void onClick(Channel channel);
    }
}
