/*
 * Collects the plan's income, reading the plan and the edit flag from its arguments into the
 * graph-shared view model, then shows form errors on the price input and hands navigation events
 * to an action handler.
 */
package io.re21.ui.expensetrackerplanner.planner.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.databinding.BelraTraEntryBinding3
import app.observer.EventObserver
import io.re21.R
import io.re21.util.AutoClearedValue
import planner.BelraTraEntryActionHandler
import planner.BelraTraEntryFragmentArgs
import planner.BelraTraEntryFragmentBase

/**
 * First step of a new or edited plan: the month's income. The view model is shared by the
 * planner entry graph, so the later steps see what is entered here.
 */
class BelraTraEntryFragment : BelraTraEntryFragmentBase() {

    /**
     * The first planner entry screen to ask creates the instance; later steps get the same one
     * until the graph leaves the back stack.
     */
    val viewModel: BelraTraEntryViewModel by navGraphViewModels(R.id.planner_entry_nav_graph) { defaultViewModelProviderFactory }

    var binding by AutoClearedValue<BelraTraEntryBinding3>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.expense_planner_entry_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = BelraTraEntryFragmentArgs.fromBundle(requireArguments())
        // Only the first call counts, so coming back here doesn't overwrite amounts the user
        // changed with the plan's values.
        viewModel.start(args.plan, args.isEditMode)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        observeFormErrors(viewModel.errorEvent, binding.priceInputLayout)
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(BelraTraEntryActionHandler(this)))
    }
}
