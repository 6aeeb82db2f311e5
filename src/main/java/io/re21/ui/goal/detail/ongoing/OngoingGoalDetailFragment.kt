package io.re21.ui.goal.detail.ongoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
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
    private var binding by autoCleared<OngoingGoalDetailBinding>()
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
        viewModel.setGoalId(args.goalId)
        viewModel.goal.observe(viewLifecycleOwner) {
            binding.setResource(it)
            binding.setSavingGoal(it?.data)
        }
        viewModel.action.observe(viewLifecycleOwner, EventObserver(OngoingGoalDetailActionHandler(this)))
    }
}
