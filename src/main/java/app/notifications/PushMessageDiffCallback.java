package app.notifications;

import androidx.recyclerview.widget.DiffUtil;

import io.re21.vo.PushMessage;

import jvmsupport.NullSafety;

public final class PushMessageDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Two items count as the same here only when the whole messages are equal.
     */
    @Override
    public final boolean a(Object obj, Object obj2) {
        PushMessage pushMessage = (PushMessage) obj;
        NullSafety.checkParameter("oldItem", pushMessage);
        PushMessage pushMessage2 = (PushMessage) obj2;
        NullSafety.checkParameter("newItem", pushMessage2);
        return NullSafety.areEqual(pushMessage, pushMessage2);
    }

    /**
     * Two items match here on id alone, so an edited message with the same id still counts as one
     * entry.
     */
    @Override
    public final boolean b(Object obj, Object obj2) {
        PushMessage pushMessage = (PushMessage) obj;
        NullSafety.checkParameter("oldItem", pushMessage);
        PushMessage pushMessage2 = (PushMessage) obj2;
        NullSafety.checkParameter("newItem", pushMessage2);
        return pushMessage.getId() == pushMessage2.getId();
    }
}
