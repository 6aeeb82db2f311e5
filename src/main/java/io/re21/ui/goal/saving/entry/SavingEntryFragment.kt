/*
 * Shows a saving-entry form as a non-cancelable dialog and ties its inputs and results to a
 * SavingEntryViewModel. The goal id from the navigation arguments is handed to the view model once
 * the view exists. The view model's save-state events go to a SavingEntryActionHandler. Its
 * navigation and dialog events are observed together with the amount and date input layouts.
 */
package io.re21.ui.goal.saving.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.observer.EventObserver
import app.databinding.SavingEntryBinding as SavingEntryFragmentBinding
import io.re21.util.autoCleared
import saving.entry.SavingEntryFragmentBase
import saving.entry.SavingEntryFragmentArgs
import saving.entry.SavingEntryActionHandler

class SavingEntryFragment : SavingEntryFragmentBase() {
    var binding by autoCleared<SavingEntryFragmentBinding>()
    val viewModel by viewModels<SavingEntryViewModel>()
    private val args by navArgs<SavingEntryFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before onCreateView inflates the layout.
        applyDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SavingEntryFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The goal id is set before any observer is attached, so goalId is no longer null once
        // saving can begin.
        viewModel.goalId = args.savingGoalId
        observeError(viewModel.navigation, binding.savingAmountPriceInputLayout)
        observeError(viewModel.dialog, binding.dateInputLayout)
        // EventObserver receives Event wrappers, so the handler is given each save outcome from
        // this stream.
        viewModel.saveState.observe(viewLifecycleOwner, EventObserver(SavingEntryActionHandler(this)))
        // Any new amount value wipes the error shown on the amount field, so a stale message goes
        // away as soon as the user edits it.
        viewModel.amount.observe(viewLifecycleOwner) { binding.savingAmountPriceInputLayout.error = null }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so cancelation stays off after the fragment
        // returns from the background.
        isCancelable = false
    }
}
