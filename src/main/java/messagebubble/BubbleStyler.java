/*
 * Contract for producing bubble drawables of type g_2. createDefault needs only a Context, and the
 * other six methods also take the MessageListItem.c_2 being drawn.
 */
package messagebubble;

import android.content.Context;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import oc.g_2;

public interface BubbleStyler {
    g_2 createDefault(Context context);

    g_2 createTinted(Context context, MessageListItem.c_2 data);

    g_2 createReply(Context context, MessageListItem.c_2 data);

    g_2 createThread(Context context, MessageListItem.c_2 data);

    g_2 createGroup(Context context, MessageListItem.c_2 data);

    g_2 createForward(Context context, MessageListItem.c_2 data);

    g_2 createQuote(Context context, MessageListItem.c_2 data);
}
