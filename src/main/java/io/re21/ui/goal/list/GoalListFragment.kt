/*
 * Lists the user's saving goals in a RecyclerView, with goals chosen by status through
 * GoalListViewModel. On view creation it requests Ongoing goals, attaches a GoalListAdapter and
 * fills the suggestion rows of the guest and first-time-user states with the view model's featured
 * goals. Observers on the view lifecycle clear the list on status changes, push each goal resource
 * into the adapter and binding, and hand one-shot events to GoalListActionHandler.
 */
package io.re21.ui.goal.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.GoalListBinding as GoalListFirstTimeSuggestCategoryItemViewBinding
import app.databinding.GoalListBindingBase as GoalListFragmentBinding
import app.widget.SpacingItemDecoration
import app.di.ExecutorProvider
import app.goal.list.GoalClickListener
import app.goal.list.GoalListActionHandler
import app.goal.list.GoalListAdapter
import app.goal.list.GoalListFragmentBase
import io.re21.R
import io.re21.ui.goal.GoalStatus
import io.re21.ui.widgets.Re21LoadingStateView
import io.re21.util.AutoClearedValue
import app.observer.EventObserver

class GoalListFragment : GoalListFragmentBase() {
    var binding by AutoClearedValue<GoalListFragmentBinding>(this)
    var adapter by AutoClearedValue<GoalListAdapter>(this)
    val viewModel by viewModels<GoalListViewModel>()

    /**
     * Must be assigned before onViewCreated, because the adapter is built from it there; reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: ExecutorProvider

    /**
     * Returning false lets the screen open without a signed-in user; the layout has a GUEST state
     * for that case.
     */
    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun isTopLevel(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GoalListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // set viewModel to Ongoing status
        viewModel.fetchGoals(GoalStatus.Ongoing)

        adapter = GoalListAdapter(appExecutors, GoalClickListener(this))
        binding.mGoalList.adapter = adapter
        binding.mGoalList.addItemDecoration(SpacingItemDecoration(requireContext(), 0, 8))

        // fill the suggestion containers of the guest and first-time-user states
        (binding.mLoadingStateView.getViewForState(Re21LoadingStateView.ViewState.GUEST) as ViewGroup?)?.let {
            addSuggestItems(it)
        }
        (binding.mLoadingStateView.getViewForState(Re21LoadingStateView.ViewState.FIRST_TIME_USER) as ViewGroup?)?.let {
            addSuggestItems(it)
        }

        viewModel.status.observe(viewLifecycleOwner, Observer {
            when (it) {
                GoalStatus.Ongoing,
                GoalStatus.Achieved,
                GoalStatus.Expired -> {
                    // Clearing the adapter when the status switches keeps items of the previous
                    // status from showing while the new status loads.
                    adapter.submitList(null)
                }
                else -> Unit
            }
        })

        viewModel.goals.observe(viewLifecycleOwner, Observer {
            // The resource itself is assumed non-null; a null data list empties the adapter, and
            // setResource gives the layout the whole resource, state included.
            adapter.submitList(it.data)
            binding.setResource(it)
        })

        viewModel.suggestions.observe(viewLifecycleOwner, Observer {
            // Loading shows only when the suggestions data is exactly true; null or false hides
            // it. invalidateAll rebinds every expression, not just the changed ones.
            binding.setLoading(it.data == true)
            binding.invalidateAll()
        })

        viewModel.events.observe(viewLifecycleOwner, EventObserver(GoalListActionHandler(this)))
    }

    private fun addSuggestItems(rootView: ViewGroup) {
        // A missing container is skipped. Its children are removed first, so a second call does
        // not stack another set of items.
        rootView.findViewById<ViewGroup>(R.id.suggest_item_container)?.let {
            it.removeAllViews()
            // Width 0 with weight 1.0 gives each item an equal share of the width in a horizontal
            // LinearLayout, e.g. a quarter each for the four featured goals.
            val params = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )

            for (item in viewModel.featuredGoals) {
                it.addView(
                    GoalListFirstTimeSuggestCategoryItemViewBinding.inflate(
                        LayoutInflater.from(requireContext()), null, false
                    ).also {
                        it.viewModel = item
                    }.root, params)
            }

        }
    }

}
