/*
 * Inflates the planner home layout, hands it the fragment-scoped view model, and wires three
 * streams from that view model into the screen. The plan resource goes through a dispatching
 * observer, the last stored result is copied into the binding's resource variable, and actions go
 * to an action handler. The category adapter and the loading view's listeners are rebuilt on every
 * view creation, because the auto-cleared binding and adapter are dropped when the view is
 * destroyed.
 */
package io.re21.ui.expensetrackerplanner.planner.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.belratra.BelraTraActionHandler
import app.belratra.BelraTraHomeFragmentBase
import app.belratra.CategoryBudgetAdapter
import app.belratra.LoadingStateListener
import app.belratra.PlannerRetryListener
import app.databinding.BelraTraHomeBinding
import app.di.ExecutorProvider
import app.observer.EventObserver
import app.ui.observers.DispatchingObserver
import io.re21.R
import io.re21.util.autoCleared

/**
 * Planner home page of the tracker-planner tabs: the selected month's plan with each category's
 * budget and spending, month switching, and create or edit of the plan.
 */
class BelraTraHomeFragment : BelraTraHomeFragmentBase() {

    /**
     * Set by the fragment injector on attach, before onViewCreated builds the adapter.
     */
    lateinit var appExecutors: ExecutorProvider

    /**
     * Cleared when the view is destroyed, so it may only be read between onCreateView and
     * onDestroyView; the private setter leaves replacing it to this fragment.
     */
    var binding by autoCleared<BelraTraHomeBinding>()
        private set

    var categoryAdapter by autoCleared<CategoryBudgetAdapter>()

    /**
     * Scoped to the fragment, so it and its selected month outlive a view rebuild.
     */
    val viewModel: BelraTraHomeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.expense_planner_home_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any LiveData reaches the binding, so bound expressions follow the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // appExecutors must already be injected here; reading the lateinit field before that
        // throws UninitializedPropertyAccessException.
        categoryAdapter = CategoryBudgetAdapter(appExecutors)
        binding.recyclerView.adapter = categoryAdapter

        // The view reports guest and first-time states back to the binding, which hides the
        // create button in those states.
        binding.loadingStateView.listener = LoadingStateListener(this)
        binding.loadingStateView.setRetryCallback(PlannerRetryListener(this))

        viewModel.elneLioResource.observe(viewLifecycleOwner, DispatchingObserver(13, this))

        // Every value stored in state, including a null, is forwarded to the layout.
        viewModel.state.observe(viewLifecycleOwner) { binding.setResource(it) }

        // Observed on the view lifecycle, so the observer is removed with the view and added again
        // on the next view creation.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(BelraTraActionHandler(this)))
    }

    companion object
}
