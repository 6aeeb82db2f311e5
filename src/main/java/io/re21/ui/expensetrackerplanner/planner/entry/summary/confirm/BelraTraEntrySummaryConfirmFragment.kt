/*
 * Shows the plan summary with two view models: the entry one shared across the planner entry
 * graph, and this screen's own. Entry errors, entry navigation and this screen's actions each go
 * to their own handler through event observers.
 */
package io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.databinding.BelraTraEntryBinding2
import app.observer.DispatchingObserver
import app.observer.EventObserver
import expense.planner.confirm.CloseActionHandler
import expense.planner.confirm.ConnectionAwareActionHandler
import expense.planner.confirm.ErrorMessageHandler
import expense.planner.confirm.HiltBelraTraEntrySummaryConfirmFragment
import io.re21.R
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel
import io.re21.util.autoCleared
import kotlin.reflect.KProperty

/**
 * Last step of a new or edited plan: each chosen category's budget against the income, with
 * removal of a category and the save. The entry view model is shared by the planner entry graph.
 */
class BelraTraEntrySummaryConfirmFragment : HiltBelraTraEntrySummaryConfirmFragment() {

    /**
     * The same instance that the entry and category steps use, so the choice and budgets made
     * there show here.
     */
    val viewModel: BelraTraEntryViewModel by navGraphViewModels(R.id.planner_entry_nav_graph) { defaultViewModelProviderFactory }

    /**
     * Scoped to this fragment, so it goes when the fragment does.
     */
    val summaryConfirmViewModel: BelraTraEntrySummaryConfirmViewModel by viewModels()

    var binding by autoCleared<BelraTraEntryBinding2>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.expense_planner_entry_summary_confirm_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setEntryViewModel(viewModel)
        binding.setSummaryConfirmViewModel(summaryConfirmViewModel)
        // The binding's live data are observed first, so the budgets are rebuilt before the rows.
        binding.executePendingBindings()
        viewModel.categories.observe(viewLifecycleOwner, DispatchingObserver(21, this))
        // Errors from the shared view model are shown here by this screen's handler.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ErrorMessageHandler(this)))
        // The shared view model's navigation events get this screen's own handler, not the entry
        // screen's.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(ConnectionAwareActionHandler(this)))
        summaryConfirmViewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(CloseActionHandler(this)))
    }

    companion object {
        /**
         * Holds this class's binding property reference.
         */
        @JvmField
        val bindingProperties: Array<KProperty<Any>> = arrayOf(BelraTraEntrySummaryConfirmFragment::binding)

        /**
         * The same array object as bindingProperties, not a copy.
         */
        @JvmField
        val PROPERTIES: Array<KProperty<Any>> = bindingProperties
    }
}
