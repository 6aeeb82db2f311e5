/*
 * Shows the tracker's transaction list and opens the entry form. The list ViewModel belongs to
 * this fragment, while the summary ViewModel is shared across the nav_tracker_planner graph, and
 * its current filter decides which transactions are loaded. While the view is at least STARTED,
 * three collectors run together: filter-driven loading, the summary observer and the list
 * observer. Navigation to the editor passes the "transactionEditArg" and "title" keys that
 * TrackerEntryViewModel reads.
 */
package io.re21.features.tracker.presentation.list

import app.tracker.transactions.TrackerFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.di.ExecutorProvider
import io.re21.R
import app.databinding.TrackerSummaryBinding as TrackerTransactionListFragmentBinding
import app.tracker.transactions.DividerDecoration
import app.tracker.transactions.FilterActionHandler
import app.tracker.transactions.TransactionListActionHandler
import app.tracker.transactions.TransactionListAdapter
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel
import io.re21.features.tracker.presentation.model.UiTransactionEditArg
import io.re21.util.autoCleared
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.tracker.transactions.TransactionsLoader
import app.tracker.transactions.SummaryObserver
import app.tracker.transactions.TransactionListObserver

@AndroidEntryPoint class TrackerTransactionListFragment : TrackerFragmentBase() {
  /**
   * Hilt fills this in during attachment, before onViewCreated builds the adapter with it.
   */
  @Inject
  lateinit var appExecutors: ExecutorProvider

  /**
   * Scoped to the navigation graph, so every destination in it gets the same instance and the same
   * filter.
   */
  val summaryViewModel: TrackerSummaryNavGraphViewModel by hiltNavGraphViewModels(
      R.id.nav_tracker_planner)

  val listViewModel: TransactionListViewModel by viewModels()

  var binding: TrackerTransactionListFragmentBinding by autoCleared()

  var adapter: TransactionListAdapter by autoCleared()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // The view is not attached to the container here; the fragment manager adds the returned root
    // itself.
    binding = TrackerTransactionListFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Lets data-binding expressions observe listViewModel with the view's lifecycle rather than
    // the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = listViewModel
    val context = requireContext()
    adapter = TransactionListAdapter(context, appExecutors, TransactionListActionHandler(this))
    binding.recyclerView.apply {
      layoutManager = StickyHeaderLinearLayoutManager(context = requireContext())
      val itemDecoration = DividerDecoration(requireContext()).apply {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_decorator_dotted_line)
        // The dotted divider is set only when the drawable resource resolves.
        drawable?.let { setDrawable(it) }
      }
      addItemDecoration(itemDecoration)
      // The qualifier is needed because, inside apply, a bare adapter would refer to the
      // RecyclerView's own property.
      adapter = this@TrackerTransactionListFragment.adapter
    }
    binding.filterView.setOnSummaryFilterClickListener(FilterActionHandler(this))
    binding.actionButton.setOnClickListener {
      navigateToEditor(null)
    }

    // Update the UI
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection starts at STARTED and is cancelled at STOPPED, then restarted, so nothing is
      // collected while the screen is hidden.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The list loads the transactions of the summary's current filter
        launch {
          // distinctUntilChanged skips reloads for an unchanged filter, and collectLatest cancels
          // any load still running when a new filter arrives.
          summaryViewModel.uiState.map { it.currentFilter }.distinctUntilChanged()
              .collectLatest { TransactionsLoader(listViewModel, it).load() }
        }
        launch { SummaryObserver(this@TrackerTransactionListFragment).observe() }
        // Runs directly in the block after the two launches, so all three collectors run at once
        // and are cancelled together.
        TransactionListObserver(this@TrackerTransactionListFragment).observe()
      }
    }
  }

  /** Opens the entry form: for a new transaction when [transactionEditArg] is null. */
  fun navigateToEditor(transactionEditArg: UiTransactionEditArg?) {
    val title = resources.getString(
        if (transactionEditArg == null) R.string.nav_title_expense_tracker_entry
        else R.string.nav_title_expense_tracker_edit)
    val bundle = Bundle()
    // For a new transaction a null is stored under the key; the entry ViewModel then finds the key
    // but reads null, so it stays out of edit mode.
    bundle.putParcelable("transactionEditArg", transactionEditArg)
    // The entry ViewModel throws when the title is missing or null.
    bundle.putString("title", title)
    findNavController().navigate(
        R.id.action_trackerTransactionListFragment_to_trackerEntryFragment, bundle)
  }
}
