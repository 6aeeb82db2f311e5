// Stand-in for the Stream Chat Android UI components 5.x binding of MessageListHeaderViewModel to
// MessageListHeaderView (not served): the title is the channel's name (else its members' names), the
// subtitle the open thread's parent message; the other members typing are named below.
package io.getstream.chat.android.ui.message.list.header.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView

object MessageListHeaderViewModelBinding {
    @JvmStatic
    fun bindHeader(chatDetailViewModel: MessageListHeaderViewModel, headerView: MessageListHeaderView, lifecycleOwner: LifecycleOwner) {
        chatDetailViewModel.channel.observe(lifecycleOwner) { channel ->
            headerView.setTitle(channel.name.ifEmpty { channel.members.joinToString { it.user.name.ifEmpty { it.userId } } })
        }
        chatDetailViewModel.selectedMessage.observe(lifecycleOwner) { message -> headerView.setSubtitle(message?.text ?: "") }
        chatDetailViewModel.typingUsers.observe(lifecycleOwner) { names -> headerView.setTyping(names) }
    }
}
