/*
 * Shows one ongoing goal and leaves for the achieve screen once the goal is achieved. It binds the
 * layout to the view model, sets the goal id from the arguments, pushes every goal result into the
 * binding's resource and goal variables, and routes posted actions to
 * OngoingGoalDetailActionHandler.
 */
package io.re21.ui.goal.detail.ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavOptions
import androidx.core.os.bundleOf
import io.re21.ui.goal.GoalStatus
import app.databinding.OngoingGoalDetailBinding
import app.goal.detail.OngoingGoalDetailActionHandler
import app.goal.detail.OngoingGoalDetailFragmentArgs
import app.goal.detail.OngoingGoalDetailFragmentHiltBase
import app.observer.EventObserver
import io.re21.R
import io.re21.util.autoCleared

/**
 * An ongoing goal: progress, saved and remaining amounts, with ways to add a saving, see the
 * saving history or delete the goal.
 */
class OngoingGoalDetailFragment : OngoingGoalDetailFragmentHiltBase() {
    var binding by autoCleared<OngoingGoalDetailBinding>()
    val viewModel by viewModels<OngoingGoalDetailViewModel>()
    private val args by navArgs<OngoingGoalDetailFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ongoing_goal_detail_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The view model ignores an id it already holds, so a rebuilt view keeps the loaded goal.
        viewModel.setGoalId(args.goalId)
        viewModel.goal.observe(viewLifecycleOwner) {
            binding.setResource(it)
            // A result with null data clears the bound goal.
            binding.setSavingGoal(it?.data)
            // A goal whose savings reached its amount opens the achieve screen in this one's place.
            val goal = it?.data
            if (goal != null && goal.goalStatus == GoalStatus.Achieved) {
                // Popping up to this destination inclusive removes the detail screen from the back
                // stack, so back from the achieve screen does not return here; the goal id travels
                // under the goal_id key.
                findNavController().navigate(R.id.action_ongoingGoalDetailFragment_to_ongoingSyvoRixFragment,
                    bundleOf("goal_id" to goal.goalId), NavOptions.Builder().setPopUpTo(R.id.ongoingGoalDetailFragment, true).build())
            }
        }
        viewModel.action.observe(viewLifecycleOwner, EventObserver(OngoingGoalDetailActionHandler(this)))
    }
}
