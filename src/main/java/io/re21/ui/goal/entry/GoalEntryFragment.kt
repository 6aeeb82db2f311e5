/*
 * First entry screen for a goal. It sets the screen type on a view model shared across the goal
 * entry graph, seeds that view model from any goal passed in the arguments, shows the icon grid
 * and routes name-step actions to GoalEntryActionHandler. Because the view model lives as long as
 * the graph's back-stack entry, what is entered here is still there on the later screens and when
 * the user comes back.
 */
package io.re21.ui.goal.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.GoalEntryBinding2
import app.icongrid.IconGridAdapter
import app.observer.EventObserver
import goal.GoalEntryActionHandler
import goal.GoalEntryBaseFragment
import goal.GoalEntryFragmentArgs
import goal.IconSelectionListener
import io.re21.R
import io.re21.util.autoCleared

/**
 * First step of a new, edited or adjusted goal: its name and icon. The view model is shared with
 * the form and success screens of the goal entry graph.
 */
class GoalEntryFragment : GoalEntryBaseFragment() {
    private var binding by autoCleared<GoalEntryBinding2>()
    /**
     * Cleared only when goal_entry_nav_graph leaves the back stack, as navigateToGoalsScreen does.
     */
    val viewModel by hiltNavGraphViewModels<GoalEntryViewModel>(R.id.goal_entry_nav_graph)
    private val args by navArgs<GoalEntryFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.goal_entry_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Set again from the arguments on every view creation.
        viewModel.screenType = args.screenType
        // An edited or adjusted goal starts the inputs from its current values.
        args.goal?.let { goal ->
            if (viewModel.goalId != goal.goalId) {
                viewModel.goalId = goal.goalId
                viewModel.nameInput.value = goal.goalName.orEmpty()
                // A goal without an icon keeps whatever icon is already chosen.
                goal.goalIcon?.let { viewModel.iconInput.value = it }
                viewModel.targetAmount.value = goal.goalAmount
                viewModel.savedAmount.value = goal.savedAmount
                viewModel.savingFrequency.value = goal.savingFrequency
                // A goal without a due date clears the deadline.
                viewModel.deadline.value = goal.dueDate?.toLocalDate()
            }
        }

        val adapter = IconGridAdapter(1, IconSelectionListener(this))
        binding.recyclerView.adapter = adapter
        // The icon list is submitted again on every view creation.
        adapter.submitList(viewModel.iconOptions)

        viewModel.nameEventsView.observe(viewLifecycleOwner, EventObserver(GoalEntryActionHandler(this)))
    }
}
