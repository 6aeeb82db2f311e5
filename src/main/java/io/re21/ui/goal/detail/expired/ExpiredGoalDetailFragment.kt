/*
 * Shows one expired goal: it binds the layout to its view model, passes the goal id from the
 * navigation arguments, and hands the loaded goal and the posted actions to their observers. goal
 * yields nothing until the id is set.
 */
package io.re21.ui.goal.detail.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ExpiredGoalDetailBinding
import app.observer.DispatchingObserver
import app.observer.EventObserver
import goals.ExpiredGoalDetailActionHandler
import goals.ExpiredGoalDetailFragmentArgs
import goals.HiltExpiredGoalDetailFragment
import io.re21.R
import io.re21.util.autoCleared

/**
 * An expired goal: its amounts, a way back and a way to adjust it into a new goal.
 */
class ExpiredGoalDetailFragment : HiltExpiredGoalDetailFragment() {
    var binding by autoCleared<ExpiredGoalDetailBinding>()
    private val viewModel by viewModels<ExpiredGoalDetailViewModel>()
    private val args by navArgs<ExpiredGoalDetailFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.expired_goal_detail_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Repeated on each view creation; the view model ignores an id it already has, so the goal
        // is not fetched again.
        viewModel.setGoalId(args.goldId)
        viewModel.goal.observe(viewLifecycleOwner, DispatchingObserver(25, this))
        // Actions posted by the layout's buttons are carried out by
        // ExpiredGoalDetailActionHandler.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(ExpiredGoalDetailActionHandler(this)))
    }
}
