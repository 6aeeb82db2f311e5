/*
 * Keeps a message-list item unless GiphyPredicate matches it, so this filter's answer is always
 * the negation of the predicate.
 */
package app.chat.list;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import io.getstream.chat.android.ui.message.list.MessageListView;

import kotlin.jvm.internal.Intrinsics;

public final class GiphyItemFilter implements MessageListView.t_2 {

    public static final GiphyItemFilter INSTANCE = new GiphyItemFilter();
    
    public static final GiphyPredicate giphyPredicate = GiphyPredicate.INSTANCE;

    @Override
    public boolean a(MessageListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The predicate's boxed Boolean is unboxed and inverted, so a match yields false.
        return !((Boolean) giphyPredicate.invoke(item)).booleanValue();
    }
}
