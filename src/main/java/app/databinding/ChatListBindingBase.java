/*
 * Holds the channel list and empty views as final fields and leaves updateChannelList to
 * subclasses; it declares no observed fields to the binding framework.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.re21.ui.fin.chatlist.ChatListEmptyView;

public abstract class ChatListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final ChannelListView channelListView;
    public final ChatListEmptyView emptyView;

    public abstract void updateChannelList();

    public ChatListBindingBase(Object obj, View view, ChannelListView channelListView, ChatListEmptyView chatListEmptyView) {
        super(obj, view, 0);
        this.channelListView = channelListView;
        this.emptyView = chatListEmptyView;
    }
}
