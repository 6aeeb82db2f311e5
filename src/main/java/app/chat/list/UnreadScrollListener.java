package app.chat.list;

import aa.d_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import kotlin.reflect.KProperty;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import jm.s_2;

import h1.a_2;

import zt.i0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener that keeps the fragment's bottom, position and unread-badge state in step with
 * the list.
 */
public final class UnreadScrollListener extends RecyclerView.OnScrollListener {

    public final ChatFragment chatFragment;

    public UnreadScrollListener(ChatFragment chatFragment) {
        super();
        this.chatFragment = chatFragment;
    }

    @Override
    public void a(int newState, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Does nothing unless the fragment flag c is set, or the context yields no
        // FragmentManager.
        if (!chatFragment.c) {
            return;
        }
        FragmentManager fragmentManager = d_2.v(recyclerView.getContext());
        if (fragmentManager == null) {
            return;
        }

        List<Fragment> fragments = fragmentManager.c.h();
        Intrinsics.checkNotNullExpressionValue(fragments, "fragmentManager.fragments");
        boolean found = false;
        if (!fragments.isEmpty()) {
            Iterator<Fragment> iterator = fragments.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof DialogFragment) {
                    found = true;
                    break;
                }
            }
        }
        // n0 runs only when some fragment in the manager is a DialogFragment.
        if (found) {
            recyclerView.n0();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ChatFragment chatFragment = this.chatFragment;
        KProperty<Object>[] properties = ChatFragment.l;

        // Skips all tracking while the delegated flag property is false, or when there are no
        // items.
        if (!((Boolean) chatFragment.f.a(chatFragment, properties[1])).booleanValue()) {
            return;
        }
        if (chatFragment.b().isEmpty()) {
            return;
        }
        
        int n = chatFragment.d().T0();
        List<MessageListItem> items = chatFragment.b();
        ListIterator<MessageListItem> listIterator = items.listIterator(items.size());
        // index of the last message item that is shown (own, or not deleted)
        int lastMessageIndex;
        // Scans back from the end; -1 if no item matches, so r below is negative.
        while (true) {
            if (!listIterator.hasPrevious()) {
                lastMessageIndex = -1;
                break;
            }
            MessageListItem item = listIterator.previous();
            chatFragment.getClass();
            boolean matches = false;
            if (item instanceof MessageListItem.c_2) {
                MessageListItem.c_2 messageListItem = (MessageListItem.c_2) item;
                if (!messageListItem.c) {
                    Message message = messageListItem.a;
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    if (!(message.getDeletedAt() != null)) {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
            }
            if (matches) {
                lastMessageIndex = listIterator.nextIndex();
                break;
            }
        }
        // r counts the matching items past the last visible position; 0 means the newest one is in
        // view.
        int r = lastMessageIndex - n;
        boolean atBottom = r == 0;
        if (atBottom) {
            s_2 listener = (s_2) chatFragment.d;
            KProperty<Object>[] listViewProperties = MessageListView.a1;
            Intrinsics.checkNotNullParameter(listener.a, "this$0");
            listener.a.a0.e();
        }
        
        chatFragment.j = atBottom;
        // Clamps the larger of n and c() into 0..last index, e.g. n=12, c()=15 with 10 items gives
        // 9.
        n = i0_2.f(Math.max(n, chatFragment.c()), 0, a_2.o(chatFragment.b()));

        MessageListItem messageListItem = chatFragment.b().get(n);
        // Which field receives the item depends on a().f.
        if (chatFragment.a().f) {
            chatFragment.h = messageListItem;
        } else {
            chatFragment.g = messageListItem;
        }

        if (chatFragment.k > 0) {
            chatFragment.e();
        }
        
        int unreadCount = chatFragment.k;
        // The badge shows when unread items exist and the list is off the bottom, or more than 8
        // items remain below.
        boolean unread = (unreadCount > 0 && !chatFragment.j) || r > 8;
        
        if (unread) {
            chatFragment.b.setUnreadCount(unreadCount);
            chatFragment.b.setVisibility(0);
        } else {
            chatFragment.b.setVisibility(8);
        }
    }
}
