/*
 * Attaches observers for four header view-model streams (message list state, connection state,
 * typing state and last message) to a header view, tied to the given lifecycle owner. Each
 * observer object is built with the header view and a small integer.
 */
package ui.header;

import androidx.lifecycle.l_2;
import androidx.lifecycle.LifecycleOwner;

import app.ui.observers.DispatchingObserver;
import app.observer.ObserverDispatcher;
import app.observer.ObserverDispatcher2;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageListHeaderBindings {

    public static final void bindHeaderObservers(MessageListHeaderViewModel vm,
                                                 MessageListHeaderView headerView,
                                                 LifecycleOwner lifecycle) {
        // Only the view model and the lifecycle owner are null-checked; headerView is handed
        // straight to the observers.
        Intrinsics.checkNotNullParameter(vm, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

        vm.messageListState.e(lifecycle, new ObserverDispatcher2(6, headerView));
        vm.connectionState.e(lifecycle, new DispatchingObserver(2, headerView));
        vm.typingState.e(lifecycle, new l_2(4, headerView));

        // lastMessageLiveData is the same object as the view model's lastMessage, so values set
        // there reach this observer.
        vm.lastMessageLiveData.e(lifecycle, new ObserverDispatcher(5, headerView));
    }
}
