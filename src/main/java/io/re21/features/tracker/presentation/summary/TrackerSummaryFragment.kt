/*
 * Hosts the tracker summary screen. onCreateView inflates the binding. onViewCreated then wires
 * two navigation buttons and gives each child view a listener object built around this fragment.
 * It also sets the layout's view model and lifecycle owner, then starts two coroutines that run
 * while the view is at least STARTED. One copies summaryUiState into the binding, and the other
 * runs ViewLifecycleLauncher.
 */
package io.re21.features.tracker.presentation.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import io.re21.R
import app.databinding.TrackerSummaryBinding4 as TrackerSummaryFragmentBinding
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel
import io.re21.util.AutoClearedValue
import kotlinx.coroutines.launch
import tracker.summary.observers.CategoryGroupSelectionListener
import tracker.summary.observers.CategorySelectionListener
import tracker.summary.observers.EmptyViewActions
import tracker.summary.observers.ExpenseDetailActions
import tracker.summary.observers.FilterActions
import tracker.summary.observers.IncomeDetailActions
import tracker.summary.observers.OnboardingActions
import tracker.summary.observers.TrackerSummaryFragmentBase
import tracker.summary.observers.ViewLifecycleLauncher

class TrackerSummaryFragment : TrackerSummaryFragmentBase() {

    companion object

    /**
     * The property is delegated to AutoClearedValue bound to this fragment. It is assigned in
     * onCreateView, and every other use comes after that.
     */
    var binding: TrackerSummaryFragmentBinding by AutoClearedValue<TrackerSummaryFragmentBinding>(this)

    /**
     * hiltNavGraphViewModels keeps the instance on the nav_tracker_planner back stack entry, so
     * other destinations in that graph share it and it outlives this fragment.
     */
    private val navGraphViewModel: TrackerSummaryNavGraphViewModel by hiltNavGraphViewModels(R.id.nav_tracker_planner)

    /**
     * The nav-graph view model, as the summary screen's handlers reach it.
     */
    val viewModel: TrackerSummaryNavGraphViewModel get() = navGraphViewModel

    /** The binding, as the expense detail's renderer reads it. */
    val binding4: TrackerSummaryFragmentBinding get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val dataBinding = TrackerSummaryFragmentBinding.inflate(inflater, container, false)
        binding = dataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addButton.setOnClickListener {
            findNavController().navigate(R.id.action_nav_tracker_planner_to_nav_tracker_transaction_form)
        }

        binding.incomeView.setOnIncomeSummaryClickListener(
            CategorySelectionListener(this)
        )

        binding.expenseView.setOnExpenseSummaryClickListener(
            CategoryGroupSelectionListener(this)
        )

        binding.filterView.setOnSummaryFilterClickListener(
            FilterActions(this)
        )

        binding.helpButton.setOnClickListener {
            findNavController().navigate(R.id.action_nav_tracker_planner_to_nav_tracker_planner_help)
        }

        binding.onboardingView.setSummaryOnboardingClickListener(
            OnboardingActions(this)
        )

        binding.emptyView.setEmptySummaryClickListener(
            EmptyViewActions(this)
        )

        binding.expenseDetailView.setOnClickListener(ExpenseDetailActions(this))
        binding.incomeDetailView.setOnClickListener(IncomeDetailActions(this))

        // Setting the view lifecycle owner lets observable expressions in the layout follow the
        // view's lifecycle rather than the fragment's.
        binding.apply {
            viewModel = navGraphViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // repeatOnLifecycle starts collecting at STARTED, cancels on stop and restarts on the next
        // start, so a stopped view receives no state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navGraphViewModel.summaryUiState.collect { binding.summaryUiState = it }
            }
        }
        // The summary's observers: panels shown by status, filter bar, details and navigation
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleLauncher(this@TrackerSummaryFragment, Lifecycle.State.STARTED, this@TrackerSummaryFragment)()
        }
    }
}
