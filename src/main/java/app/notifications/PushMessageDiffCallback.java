/*
 * Tells RecyclerView's DiffUtil how to compare push messages when the list changes. A row is the
 * same item when the ids match, and it is redrawn when the messages are not equal.
 */
package app.notifications;

import androidx.recyclerview.widget.DiffUtil;

import io.re21.vo.PushMessage;

import kotlin.jvm.internal.Intrinsics;

public final class PushMessageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        PushMessage pushMessage = (PushMessage) obj;
        Intrinsics.checkNotNullParameter(pushMessage, "oldItem");
        PushMessage pushMessage2 = (PushMessage) obj2;
        Intrinsics.checkNotNullParameter(pushMessage2, "newItem");
        // Equal messages mean the row needs no rebind.
        return Intrinsics.areEqual(pushMessage, pushMessage2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        PushMessage pushMessage = (PushMessage) obj;
        Intrinsics.checkNotNullParameter(pushMessage, "oldItem");
        PushMessage pushMessage2 = (PushMessage) obj2;
        Intrinsics.checkNotNullParameter(pushMessage2, "newItem");
        // Identity is the id alone, so a message whose fields changed keeps its row and is then
        // checked by areContentsTheSame.
        return pushMessage.getId() == pushMessage2.getId();
    }
}
