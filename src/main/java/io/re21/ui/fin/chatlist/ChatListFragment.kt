/*
 * Lists the current user's messaging channels with the chat library's channel list view model and
 * view, shows a full-size empty-state view, and opens a channel's detail screen on tap. The
 * channel query is built once, when the fragment is constructed, from the connected user's id. An
 * options menu leads to a contact list. A launcher is built and run again each time the view
 * reaches STARTED.
 */
package io.re21.ui.fin.chatlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModelBinding as ChannelListBinder
import io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory
import chatlist.BaseChatListFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Filters
import io.re21.R
import app.databinding.ChatListBinding as ChatListFragmentBinding
import io.re21.util.autoCleared
import kotlinx.coroutines.launch
import ui.chatlist.ChatListLifecycleLauncher

class ChatListFragment : BaseChatListFragment() {

    val chatListViewModel: ChatListViewModel by viewModels()

    var binding by autoCleared<ChatListFragmentBinding>()

    val currentUserId: String
    private val channelListFactory: ChannelListViewModelFactory

    /**
     * Runs at construction, so the user id is read once and later user changes do not reach this
     * instance; a null current user falls back to an empty string. The query keeps channels of
     * type messaging whose members include that id, in the library's default sort.
     */
    init {
        currentUserId = ChatClient.instance().getCurrentUser()?.id ?: ""
        channelListFactory = ChannelListViewModelFactory(
            Filters.and(
                Filters.eq("type", "messaging"),
                Filters.`in`("members", mutableListOf(currentUserId))
            ),
            ChannelListViewModel.DEFAULT_SORT
        )
    }

    /**
     * The lambda reads channelListFactory only when the view model is first requested, which is
     * after init has set it.
     */
    val channelViewModel: ChannelListViewModel by viewModels {
        channelListFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ChatListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the item as handled, and any other item falls through to super.
            R.id.action_coach -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_chatListFragment_to_contactListFragment))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = chatListViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        ChannelListBinder.bind(
            channelListViewModel = channelViewModel,
            channelListView = binding.channelListView,
            lifecycleOwner = viewLifecycleOwner)

        binding.channelListView.apply {
            setEmptyStateView(
                ChatListEmptyView(requireContext()),
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
            // Passes the tapped channel's cid under channel_id and its products extra data, which
            // may be null, under channel_product.
            setChannelItemClickListener { channel ->
                findNavController().navigate(R.id.action_chatListFragment_to_chatDetailFragment,
                    bundleOf("channel_id" to channel.cid, "channel_product" to channel.extraData["products"])
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below, so a new launcher runs on every start; the outer launch ends with
            // the view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ChatListLifecycleLauncher(this@ChatListFragment, Lifecycle.State.STARTED, this@ChatListFragment).run()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.chat_list, menu)
    }
}
