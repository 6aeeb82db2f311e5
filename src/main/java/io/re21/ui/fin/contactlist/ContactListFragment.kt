package io.re21.ui.fin.contactlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContactListBinding
import app.databinding.UserConnectionBinding
import contactlist.AcceptInvitationJob
import contactlist.BaseContactListFragment
import contactlist.BlockCoachJob
import contactlist.ContactListScrollCollectorJob
import contactlist.ContactListStateObserverJob
import contactlist.ContactSelectionFlow
import contactlist.ContactViewHolder
import contactlist.RejectInvitationJob
import contactlist.UnblockCoachJob
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus
import kotlinx.coroutines.launch

/**
 * The user's coaches by connection status (accepted, invited, blocked), with accept, decline,
 * block and unblock on each.
 */
class ContactListFragment : BaseContactListFragment(), ContactViewHolder.ContactItemListener {

    val viewModel: ContactListViewModel by viewModels()

    var binding by autoCleared<ContactListBinding>()

    private val adapter = ContactListAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(68, viewModel)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) viewModel.onScrolled()
            }
        })
        binding.filterChipGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.filter_accepted_chip -> viewModel.select(UserConnectionStatus.Accepted)
                R.id.filter_pending_chip -> viewModel.select(UserConnectionStatus.Invited)
                R.id.filter_blocked_chip -> viewModel.select(UserConnectionStatus.Blocked)
            }
        }
        binding.retryButton.setOnClickListener { viewModel.select(viewModel.uiState.value.status) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.contacts.collect { adapter.submitList(it.items) } }
                launch { ContactListStateObserverJob(this@ContactListFragment).run() }
                launch { ContactListScrollCollectorJob(ContactSelectionFlow(viewModel.uiState), this@ContactListFragment).run() }
            }
        }
    }

    override fun onDismiss() {}

    // The row's binding calls these by button: an invitation's connect button (onAcceptClick)
    // accepts it and its report button (onDeclineClick) declines it, the accepted row's disconnect
    // button (onRemoveClick) blocks, the blocked row's block button (onBlockClick) lifts the block.
    override fun onAcceptClick(connection: UserConnection?) {
        connection ?: return
        lifecycleScope.launch { AcceptInvitationJob(viewModel, connection).run() }
    }

    override fun onBlockClick(connection: UserConnection?) {
        connection ?: return
        lifecycleScope.launch { UnblockCoachJob(viewModel, connection).run() }
    }

    override fun onDeclineClick(connection: UserConnection?) {
        connection ?: return
        lifecycleScope.launch { RejectInvitationJob(viewModel, connection).run() }
    }

    override fun onRemoveClick(connection: UserConnection?) {
        connection ?: return
        lifecycleScope.launch { BlockCoachJob(viewModel, connection).run() }
    }

    class ContactListAdapter(
        private val listener: ContactViewHolder.ContactItemListener
    ) : ListAdapter<UserConnection, ContactViewHolder>(Diff) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
            val binding = DataBindingUtil.inflate<UserConnectionBinding>(
                LayoutInflater.from(parent.context), R.layout.contact_list_item, parent, false
            )
            return ContactViewHolder(binding, listener)
        }

        override fun onBindViewHolder(holder: ContactViewHolder, position: Int) = holder.bind(getItem(position))

        object Diff : DiffUtil.ItemCallback<UserConnection>() {
            override fun areItemsTheSame(oldItem: UserConnection, newItem: UserConnection) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserConnection, newItem: UserConnection) = oldItem == newItem
        }
    }
}
