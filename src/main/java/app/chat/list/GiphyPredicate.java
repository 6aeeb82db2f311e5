/*
 * Matches a message-list item only if it is a MessageListItem.c_2 whose message passes d_2.C,
 * whose command is "giphy", and whose c flag is false. Any other item, including any other item
 * type, gives false.
 */
package app.chat.list;

import aa.d_2;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import io.getstream.chat.android.client.models.Message;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiphyPredicate extends Lambda implements Function1<MessageListItem, Boolean> {

    public static final GiphyPredicate INSTANCE = new GiphyPredicate();
    
    public GiphyPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(MessageListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean result = false;
        boolean isMessageItem = item instanceof MessageListItem.c_2;
        if (isMessageItem) {
            boolean giphy;
            Message message = ((MessageListItem.c_2) item).a;
            Intrinsics.checkNotNullParameter(message, "<this>");
            // areEqual compares the command exactly and case-sensitively, and a null command
            // simply gives false.
            if (d_2.C(message) && Intrinsics.areEqual(message.getCommand(), "giphy")) {
                giphy = true;
            } else {
                giphy = false;
            }
            if (giphy) {
                // For example, a giphy message with c set to true is not matched, so the filter
                // lets it through.
                if (!((MessageListItem.c_2) item).c) {
                    result = true;
                }
            }
        }
        return Boolean.valueOf(result);
    }
}
