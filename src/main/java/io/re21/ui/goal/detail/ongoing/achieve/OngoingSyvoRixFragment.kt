/*
 * Shows the achieve screen for one goal. A back-press callback is registered once per fragment in
 * onCreate; each view creation then binds the layout, sets the goal id, and observes the signed-in
 * user, the goal and the posted actions. The view model ignores a goal id it already holds, so a
 * rebuilt view does not reload.
 */
package io.re21.ui.goal.detail.ongoing.achieve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.OngoingSyvoRixBinding
import app.observer.EventObserver
import app.observer.ObserverDispatcher2
import app.ui.observers.DispatchingObserver
import io.re21.R
import io.re21.util.autoCleared
import syvorix.HiltOngoingSyvoRixFragment
import syvorix.OngoingSyvoRixFragmentArgs
import syvorix.SyvoRixActionHandler
import syvorix.SyvoRixBackCallback

/**
 * Congratulates the user on an achieved goal: its amount, the days it took, and a button back.
 */
class OngoingSyvoRixFragment : HiltOngoingSyvoRixFragment() {
    var binding by autoCleared<OngoingSyvoRixBinding>()
    private val viewModel by viewModels<OngoingSyvoRixViewModel>()
    private val args by navArgs<OngoingSyvoRixFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed; registering in onCreate adds it once rather
        // than once per view.
        requireActivity().onBackPressedDispatcher.addCallback(this, SyvoRixBackCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ongoing_goal_achieve_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.setGoalId(args.goalId)
        // mainViewModel comes from the base class; observing on the view lifecycle ends this
        // subscription with the view.
        mainViewModel.userLiveFlow.observe(viewLifecycleOwner, ObserverDispatcher2(19, this))
        viewModel.goal.observe(viewLifecycleOwner, DispatchingObserver(16, this))
        viewModel.action.observe(viewLifecycleOwner, EventObserver(SyvoRixActionHandler(this)))
    }
}
