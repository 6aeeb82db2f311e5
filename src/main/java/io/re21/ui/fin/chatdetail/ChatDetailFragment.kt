/*
 * Shows one chat channel, whose id comes from navigation arguments, as a header, a message list
 * and a message input, each wired to its own view model through the chat UI library's binding
 * helpers. One factory built from the channel id serves all three view models. Observers of the
 * list view model's mode and state stop with the view's lifecycle. A single back action serves
 * both the header's back button and the system back key.
 */
package io.re21.ui.fin.chatdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import chatdetail.BackPressCallback
import chatdetail.BaseChatDetailFragment
import chatdetail.ChatDetailFragmentArgs
import chatdetail.EditMessageBackAction
import chatdetail.MessageEditHandler
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory as ChatDetailFactory
import app.profile.ChatDetailObserver
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModelBinding as MessageInputBinder
import app.databinding.ChatMessageBinding as ChatDetailFragmentBinding
import io.re21.util.autoCleared
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModelBinding as MessageListBinder
import logging.Logger
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel as ChatDetailViewModel
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModelBinding as MessageHeaderBinder
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import app.observer.DispatchingObserver
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel

class ChatDetailFragment : BaseChatDetailFragment() {

    private val args by navArgs<ChatDetailFragmentArgs>()
    private var binding by autoCleared<ChatDetailFragmentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here because onViewCreated reads binding for every view it wires, and it runs after
        // this.
        binding = ChatDetailFragmentBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        val channelId = args.channelId

        // The same factory instance goes to all three viewModels delegates below, so it has to
        // create each of those view model types for this one channel.
        val factory = ChatDetailFactory(channelId, null)
        // viewModels is scoped to the fragment, so these instances outlive a recreated view, while
        // each binding below is tied to viewLifecycleOwner and redone for the new view.
        val chatDetailVm: Lazy<ChatDetailViewModel> = viewModels {
            factory
        }
        val messageListViewModelVm: Lazy<MessageListViewModel> = viewModels {
            factory
        }
        val messageInputViewModelVm: Lazy<MessageInputViewModel> = viewModels {
            factory
        }

        MessageHeaderBinder.bindHeader(
            chatDetailViewModel = chatDetailVm.value,
            headerView = binding.messageListHeaderView,
            lifecycleOwner = viewLifecycleOwner
        )
        MessageListBinder.bind(
            messageListViewModel = messageListViewModelVm.value,
            messageListView = binding.messageListView,
            lifecycleOwner = viewLifecycleOwner
        )
        MessageInputBinder.bind(
            messageInputViewModel = messageInputViewModelVm.value,
            messageInputView = binding.messageInputView,
            lifecycleOwner = viewLifecycleOwner
        )

        // The observer gets the header and input view models as Lazy values rather than resolved
        // instances.
        messageListViewModelVm.value.mode.observe(viewLifecycleOwner, ChatDetailObserver(chatDetailVm, messageInputViewModelVm))

        // Edits started from the message list go to the input view model.
        binding.messageListView.setMessageEditHandler(
            MessageEditHandler(messageInputViewModelVm.value)
        )

        // Built once and shared, so the header button and the system back key run the same action.
        val backAction: () -> Unit = EditMessageBackAction(messageListViewModelVm)

        messageListViewModelVm.value.state.observe(
            viewLifecycleOwner, DispatchingObserver(23, this)
        )

        binding.messageListHeaderView.setBackButtonClickListener(backAction)

        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed and a recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(backAction)
        )

        Logger.log("Channel Id: ${args.channelId}")
    }

}
