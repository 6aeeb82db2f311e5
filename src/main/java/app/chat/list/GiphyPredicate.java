package app.chat.list;

import aa.d_2;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import io.getstream.chat.android.client.models.Message;

import yt.l_2;

import zt.k_2;
import zt.m_2;

/**
 * True only for a message item whose message passes d_2.C, has command "giphy", and whose flag c
 * is false.
 */
public final class GiphyPredicate extends m_2 implements l_2<MessageListItem, Boolean> {

    public static final GiphyPredicate INSTANCE = new GiphyPredicate();
    
    public GiphyPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(MessageListItem item) {
        k_2.f("item", item);
        boolean result = false;
        boolean isMessageItem = item instanceof MessageListItem.c_2;
        if (isMessageItem) {
            boolean giphy;
            Message message = ((MessageListItem.c_2) item).a;
            k_2.f("<this>", message);
            if (d_2.C(message) && k_2.a(message.getCommand(), "giphy")) {
                giphy = true;
            } else {
                giphy = false;
            }
            if (giphy) {
                // With c set, a giphy item is kept and not flagged.
                if (!((MessageListItem.c_2) item).c) {
                    result = true;
                }
            }
        }
        return Boolean.valueOf(result);
    }
}
