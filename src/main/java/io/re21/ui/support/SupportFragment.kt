/*
 * Shows the support entries in a list and navigates when one is tapped. The view model supplies
 * the list, which is submitted to a binding adapter once per view. The adapter binds each item and
 * reports taps on its text view back to the fragment, which maps the item's action to a navigation
 * destination.
 */
package io.re21.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SupportBinding
import app.databinding.SupportItemBinding
import app.di.ExecutorProvider
import app.ui.base2.HiltAppBarFragment
import app.widget.BindingListAdapter
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.SupportItem
import io.re21.vo.SupportItemAction
import support.SupportInjector

/** Support: tutorials and email us. */
class SupportFragment : HiltAppBarFragment() {

    lateinit var appExecutors: ExecutorProvider

    /**
     * Cleared with the view, so it is valid only while the view exists.
     */
    private var binding by autoCleared<SupportBinding>()

    private val viewModel by viewModels<SupportViewModel>()

    override fun inject(component: Any) = (component as SupportInjector).injectSupportFragment(this)

    override fun isAuthRequired(): Boolean = false

    override fun isTopLevel(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.support_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(68, viewModel)
        // The adapter is local, held only by the recycler view, and rebuilt for each new view.
        val adapter = SupportAdapter(appExecutors) { item -> onSupportItemClick(item) }
        binding.recyclerView.adapter = adapter
        adapter.submitList(viewModel.items)
    }

    private fun onSupportItemClick(item: SupportItem) {
        // Tutorial and email actions go to fixed destinations, a destination action carries its
        // own id, and any other action is ignored.
        when (val action = item.action) {
            SupportItemAction.TutorialAction -> findNavController().navigate(R.id.tutorialListFragment)
            SupportItemAction.EmailUsAction -> findNavController().navigate(R.id.emailUsFragment)
            is SupportItemAction.DestinationAction -> findNavController().navigate(action.destinationId)
            else -> Unit
        }
    }

    private class SupportAdapter(
        appExecutors: ExecutorProvider,
        private val onItemClick: (SupportItem) -> Unit
    ) : BindingListAdapter<SupportItem, SupportItemBinding>(appExecutors, object : DiffUtil.ItemCallback<SupportItem>() {
        /**
         * Items count as the same entry when their labels match, so two items with one label are
         * treated as one entry by the diff; their contents are compared by equality.
         */
        override fun areItemsTheSame(oldItem: SupportItem, newItem: SupportItem) = oldItem.label == newItem.label
        override fun areContentsTheSame(oldItem: SupportItem, newItem: SupportItem) = oldItem == newItem
    }) {
        override fun createBinding(parent: RecyclerView, viewType: Int): SupportItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.support_list_item, parent, false)

        // Only the text view takes the click, not the whole row. The listener is set on every
        // bind, so it refers to the item now bound to the row.
        override fun bind(binding: SupportItemBinding, item: SupportItem) {
            binding.setItem(item)
            binding.root.findViewById<View>(R.id.text_view).setOnClickListener { onItemClick(item) }
        }
    }
}
