/*
 * Lists the saving history of one goal in a RecyclerView with a dotted divider between rows. The
 * goal id from the navigation arguments goes into the view model's goalId. The view model's
 * switchMaps then load the items and the total for that goal. Both results are observed for as
 * long as the view exists, and dispatchers that take this fragment pass them on.
 */
package io.re21.ui.goal.saving.history.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.core.content.ContextCompat
import fragments.hideKeyboard
import app.di.ExecutorProvider
import app.observer.DispatchingObserver
import app.observer.ObserverDispatcher2
import io.re21.R
import app.databinding.CysaTorBinding as CysaTorListFragmentBinding
import app.savings.SavingsAdapter as SavingListAdapter
import io.re21.util.autoCleared
import cysator.SavingDeleteListener as SavingHistoryClickCallback
import cysator.HiltFragmentBase as SavingHistoryListFragmentBase
import saving.history.list.SavingHistoryListFragmentArgs

class CysaTorListFragment : SavingHistoryListFragmentBase() {
    lateinit var appExecutors: ExecutorProvider
    var binding by autoCleared<CysaTorListFragmentBinding>()
    val viewModel by viewModels<CysaTorListViewModel>()
    var adapter by autoCleared<SavingListAdapter>()
    private val args by navArgs<SavingHistoryListFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CysaTorListFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val goalId = viewModel.goalId
        val goalId2 = args.goalId
        // Only push the goal id when it differs from the current one
        if (goalId.value == null || (goalId.value as Long?)!! != goalId2) {
            goalId.value = goalId2
        }
        hideKeyboard()
        // The adapter is built on every view creation and gets the fragment's app executors, so
        // appExecutors must be set before onViewCreated runs.
        adapter = SavingListAdapter(appExecutors, true, SavingHistoryClickCallback(this))
        val recyclerView: RecyclerView = binding.recyclerView
        val context: Context = requireContext()
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val context2: Context = requireContext()
        val x = ContextCompat.getDrawable(context2, R.drawable.recyclerview_decorator_dotted_line)
        // If the drawable lookup returns null, the decoration keeps its own default divider
        // instead of failing.
        if (x != null) {
            dividerItemDecoration.setDrawable(x)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.setAdapter(
            adapter
        )
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even though
        // the view model lives on.
        viewModel.historyItems.observe(viewLifecycleOwner, ObserverDispatcher2(23, this))
        // The total is the dispatcher's default case (a kind past its numbered ones).
        viewModel.historyTotal.observe(viewLifecycleOwner, DispatchingObserver(29, this))
    }
}
