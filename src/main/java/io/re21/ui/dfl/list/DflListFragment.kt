/*
 * Lists a card's groups or items from the navigation arguments and routes taps: a group opens this
 * same screen in Item mode for that group, and an item goes to its lesson or test screen. The card
 * and the tapped item are stored on the nav-graph view model first, so the next screens can update
 * status and points for them.
 */
package io.re21.ui.dfl.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.DflListBinding
import app.di.ExecutorProvider
import app.ui.dfl.ActionDflListFragmentSelf
import app.ui.dfl.ActionDflListFragmentToBradaNiaFragment
import app.ui.dfl.ActionDflListFragmentToDflContentFragment
import app.ui.dfl.ActionDflListFragmentToDflPostTestCompleteFragment
import app.ui.dfl.DflItemGroupAdapter
import app.ui.dfl.DflItemListAdapter
import app.ui.dfl.DflListFragmentArgs
import app.ui.dfl.DflListFragmentBase
import app.ui.dfl.RetryRequester
import app.ui.dfl.ViewLifecycleCollector
import app.ui.dfl.ViewLifecycleStateCollector
import io.re21.R
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.ui.dfl.test.BradaNiaScreenType
import io.re21.util.autoCleared
import io.re21.vo.dfl.DflItem
import io.re21.vo.dfl.DflItemStatus
import kotlinx.coroutines.launch

/**
 * The lessons of one literacy card: its groups, or the items of a group (or of a tutorial card).
 * Locked rows don't open; an item opens its lesson, its test or the post-test result.
 */
class DflListFragment : DflListFragmentBase() {
    lateinit var appExecutors: ExecutorProvider

    internal var binding by autoCleared<DflListBinding>()
    internal val viewModel: DflListViewModel by viewModels()
    private val args by navArgs<DflListFragmentArgs>()
    private val navGraphViewModel: DflNavGraphViewModel by hiltNavGraphViewModels(R.id.dfl_nav_graph)

    /**
     * A group row navigates to this destination again, passing the group and its title, or an
     * empty title when it has none.
     */
    internal val itemGroupAdapter = DflItemGroupAdapter { uiState ->
        if (uiState == null || !uiState.isUnlocked) return@DflItemGroupAdapter
        findNavController().navigate(
            ActionDflListFragmentSelf(args.dfl, DflListScreenType.Item, args.dflType, uiState.group.title ?: "", uiState.group)
        )
    }

    internal val itemAdapter = DflItemListAdapter { uiState ->
        if (uiState == null || !uiState.isUnlocked) return@DflItemListAdapter
        openItem(uiState.item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dfl_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set on every view creation, so screens opened from here find this list's card.
        navGraphViewModel.dfl = args.dfl
        // Group mode shows the group adapter; Item mode shows the item adapter.
        binding.list.adapter = if (args.screenType == DflListScreenType.Group) itemGroupAdapter else itemAdapter
        // The retry runs in the view's scope and is cancelled with the view.
        binding.setRetryCallback { viewLifecycleOwner.lifecycleScope.launch { RetryRequester(viewModel)() } }

        // The query is set again each time the view is created, from the same arguments.
        viewModel.queryState.value = DflListViewModel.Query(args.dfl.id, args.dflItemGroup, args.screenType, args.dflType)
        // Both collectors run in the view's scope, so they stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleStateCollector(this@DflListFragment, Lifecycle.State.STARTED, this@DflListFragment)()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleCollector(this@DflListFragment, Lifecycle.State.STARTED, this@DflListFragment)()
        }
    }

    private fun openItem(item: DflItem) {
        // Stored before navigating, so the opened screen's status and point calls see this item.
        navGraphViewModel.dflItem = item
        val dflId = args.dfl.id
        // E.g. a PostTest item with status Completed shows the post-test result with the list's
        // pre-test item, any other PostTest opens the test, and a PreTest opens the test with no
        // pre-test item. Other types open the content screen, with an empty title when the item
        // has none.
        val directions = when (item.type) {
            DflItem.DflItemType.PreTest ->
                ActionDflListFragmentToBradaNiaFragment(item.id, BradaNiaScreenType.PreTest, dflId, null)
            DflItem.DflItemType.PostTest -> if (item.status == DflItemStatus.Completed) {
                ActionDflListFragmentToDflPostTestCompleteFragment(viewModel.preTestItem, false)
            } else {
                ActionDflListFragmentToBradaNiaFragment(item.id, BradaNiaScreenType.PostTest, dflId, viewModel.preTestItem)
            }
            else -> ActionDflListFragmentToDflContentFragment(item.title ?: "", item.id)
        }
        findNavController().navigate(directions)
    }
}
