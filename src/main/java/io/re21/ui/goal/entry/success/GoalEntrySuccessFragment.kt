/*
 * Shows the success screen for a saving goal: the goal id from the navigation arguments goes into
 * GoalEntrySuccessViewModel, and its goalEntry LiveData is bound into the layout. Observers are
 * tied to viewLifecycleOwner, and the binding is held in an AutoClearedValue. RedirectToGoals
 * events are consumed once through EventObserver and passed to navigateToGoalsScreen from the base
 * class.
 */
package io.re21.ui.goal.entry.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.databinding.GoalEntrySuccessBinding as GoalEntrySuccessFragmentBinding
import goalsuccess.GoalEntrySuccessFragmentBase
import entrysuccess.GoalEntrySuccessAction
import entrysuccess.GoalEntrySuccessFragmentArgs
import io.re21.util.AutoClearedValue
import app.observer.EventObserver
import app.ui.observers.DispatchingObserver

class GoalEntrySuccessFragment : GoalEntrySuccessFragmentBase() {
    var binding by AutoClearedValue<GoalEntrySuccessFragmentBinding>(this)
    private val viewModel by viewModels<GoalEntrySuccessViewModel>()

    private val navArgs by navArgs<GoalEntrySuccessFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GoalEntrySuccessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // setGoalId ignores an id equal to the current one, so this call and the one below start a
        // load only when the id differs from what the retained ViewModel already holds.
        viewModel.setGoalId(navArgs.goalId)

        mainViewModel.returnToGoalDetail.observe(viewLifecycleOwner, Observer {
            viewModel.setGoalId(navArgs.goalId)
        })

        mainViewModel.userLiveFlow.observe(viewLifecycleOwner, DispatchingObserver(19, this))
        viewModel.goalEntry.observe(viewLifecycleOwner, Observer {
            // A null resource gives the layout a null goal; executePendingBindings applies it at
            // once rather than on the next frame.
            binding.setSavingGoal(it?.data)
            binding.executePendingBindings()
        })

        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is GoalEntrySuccessAction.RedirectToGoals -> {
                    navigateToGoalsScreen()
                }
            }
        })
    }

}
