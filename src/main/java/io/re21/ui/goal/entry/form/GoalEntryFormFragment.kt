/*
 * Shows the goal entry form and binds it to two view models. GoalEntryViewModel is shared by every
 * destination in goal_entry_nav_graph, and GoalEntryFormViewModel belongs to this fragment alone.
 * onViewCreated wires data binding, sends form events to DeadlineActionHandler and name events to
 * SubmitActionHandler, fills the frequency dropdown and links each field's error stream to its
 * input layout. Toolbar back presses pass through the activity dispatcher, where the
 * BackPressCallback from onCreate receives them. navigateBack decides how far to pop from the
 * screen type.
 */
package io.re21.ui.goal.entry.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import zaldelio.BackPressCallback
import zaldelio.DeadlineActionHandler
import zaldelio.GoalEntryFormFragmentArgs
import zaldelio.GoalEntryFormFragmentBase
import zaldelio.SubmitActionHandler
import io.re21.R
import app.databinding.GoalEntryFormBinding as GoalEntryFormFragmentBinding
import io.re21.ui.goal.entry.GoalEntryScreenType
import io.re21.ui.goal.entry.GoalEntryViewModel
import app.observer.EventObserver
import io.re21.util.autoCleared

class GoalEntryFormFragment : GoalEntryFormFragmentBase() {
    /**
     * Assigned in onCreateView and read only after that.
     */
    var binding by autoCleared<GoalEntryFormFragmentBinding>()
    /**
     * Scoped to the navigation graph, so state entered here survives moving between destinations
     * in that graph.
     */
    val viewModel by hiltNavGraphViewModels<GoalEntryViewModel>(R.id.goal_entry_nav_graph)
    /**
     * Scoped to this fragment, so it is recreated with it.
     */
    private val formViewModel by viewModels<GoalEntryFormViewModel>()
    private val args by navArgs<GoalEntryFormFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GoalEntryFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar may be null, in which case no listener is set. onBackPressed routes through
        // the dispatcher, so the callback registered in onCreate handles it.
        toolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.formViewModel = formViewModel
        binding.entryViewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update. The view
        // lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        formViewModel.eventsView.observe(viewLifecycleOwner, EventObserver(DeadlineActionHandler(this)))

        viewModel.nameEventsView.observe(viewLifecycleOwner, EventObserver(SubmitActionHandler(this)))

        binding.savingFrequencyDropdownInputLayout.setItems(formViewModel.savingFrequencies)

        viewModel.targetAmount.observe(viewLifecycleOwner) {
        }

        // Each field's error stream is paired with the input layout that displays it.
        observeFormErrors(viewModel.nameErrorsView, binding.goalNameTextInputLayout)
        observeFormErrors(viewModel.amountErrorsView, binding.goalAmountTextInputLayout)
        observeFormErrors(viewModel.deadlineErrorsView, binding.deadlineTextInputLayout)
        observeFormErrors(viewModel.frequencyErrorsView, binding.savingFrequencyDropdownInputLayout)
    }

    fun navigateBack() {
        if (args.screenType == GoalEntryScreenType.Adjust)
            // Passing false keeps expiredGoalDetailFragment on the stack and removes everything
            // above it.
            findNavController().popBackStack(R.id.expiredGoalDetailFragment, false)
        else
            findNavController().popBackStack()
    }
}
