// Stand-in for io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory
// (Stream Chat Android UI components 5.x, not served): the header, list and input view models of one
// channel.
package io.getstream.chat.android.ui.message.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel

class MessageListViewModelFactory(private val cid: String, private val messageId: String? = null) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListHeaderViewModel::class.java -> MessageListHeaderViewModel(cid)
        MessageListViewModel::class.java -> MessageListViewModel(cid, messageId)
        MessageInputViewModel::class.java -> MessageInputViewModel(cid)
        else -> throw IllegalArgumentException("MessageListViewModelFactory can't create $modelClass")
    } as T
}
