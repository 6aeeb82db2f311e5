// Stand-in for the Stream Chat Android UI components 5.x binding of MessageListViewModel to
// MessageListView (not served): the list shows the messages of each new state.
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.message.list.MessageListView

object MessageListViewModelBinding {
    @JvmStatic
    fun bind(messageListViewModel: MessageListViewModel, messageListView: MessageListView, lifecycleOwner: LifecycleOwner) {
        // Unlike the SDK's binding, the view's actions never reach the view model here.
        messageListViewModel.state.observe(lifecycleOwner) { state ->
            if (state is MessageListViewModel.State.Result) messageListView.displayMessages(state.messages)
        }
    }
}
