// Stand-in for the chat SDK's delayed scroll of its message list (Stream Chat Android UI components
// 5.x, not served), under the name the app's dispatcher uses; kind is the caller's case number.
package runnables;

import io.getstream.chat.android.client.models.Message;
import scrolling.ScrollHelper;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final ScrollHelper scrollHelper;
    public final Message message;

    public ScrollRunnable(int kind, ScrollHelper scrollHelper, Message message) {
        this.kind = kind;
        this.scrollHelper = scrollHelper;
        this.message = message;
    }

    @Override
    public void run() {
        scrollHelper.scrollToMessage(message);
    }
}
