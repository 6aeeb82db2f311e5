package io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.databinding.BelraTraEntryBinding2
import app.databinding.PriceInputBinding
import app.main.observers.DialogDismissListener
import app.observer.EventObserver
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import expense.planner.confirm.CategoryBudgetPriceListener
import expense.planner.confirm.CloseActionHandler
import expense.planner.confirm.ConfirmDialogClickListener
import expense.planner.confirm.ConnectionAwareActionHandler
import expense.planner.confirm.ErrorMessageHandler
import expense.planner.confirm.HiltBelraTraEntrySummaryConfirmFragment
import io.re21.R
import io.re21.features.tracker.presentation.model.UiTransactionCategory
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel
import io.re21.util.autoCleared
import io.re21.vo.Resource
import kotlin.reflect.KProperty

/**
 * Last step of a new or edited plan: each chosen category's budget against the income, with
 * removal of a category and the save. The entry view model is shared by the planner entry graph.
 */
class BelraTraEntrySummaryConfirmFragment : HiltBelraTraEntrySummaryConfirmFragment() {

    val viewModel: BelraTraEntryViewModel by navGraphViewModels(R.id.planner_entry_nav_graph) { defaultViewModelProviderFactory }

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
        viewModel.categories.observe(viewLifecycleOwner) { showBudgets(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ErrorMessageHandler(this)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(ConnectionAwareActionHandler(this)))
        summaryConfirmViewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(CloseActionHandler(this)))
    }

    /** One price row per chosen category that has a budget; the row's end icon asks to remove it. */
    private fun showBudgets(categories: List<UiTransactionCategory>?) {
        val container = binding.rootLayout
        container.removeAllViews()
        for (category in categories.orEmpty()) {
            val budget = viewModel.categoryBudgets.value?.firstOrNull { it.categoryId == category.id } ?: return
            val row: PriceInputBinding = DataBindingUtil.inflate(layoutInflater, R.layout.expense_planner_entry_summary_budget_confirm_item, container, false)
            row.priceInputLayout.setEndIconOnClickListener { confirmRemoval(category) }
            row.setCategoryBudget(budget)
            row.priceInput.addValueChangedListener(CategoryBudgetPriceListener(this, budget))
            container.addView(row.root)
        }
    }

    private fun confirmRemoval(category: UiTransactionCategory) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.dialog_message_planner_category_remove_confirmation)
            .setPositiveButton(R.string.dialog_button_text_planner_category_remove_positive, ConfirmDialogClickListener(this, category, 0))
            .setNegativeButton(R.string.action_cancel, DialogDismissListener(1))
            .show()
    }

    /** The save's result: on success the planner entry flow is left; an error's message is shown. */
    fun onSaveResult(resource: Resource<*>) {
        if (resource.isSuccess) {
            findNavController().popBackStack(R.id.planner_entry_nav_graph, false)
        } else if (resource.isError) {
            val message = resource.error?.userMessage
            if (!message.isNullOrEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
        binding.setResource(resource)
    }

    companion object {
        @JvmField
        val bindingProperties: Array<KProperty<Any>> = arrayOf(BelraTraEntrySummaryConfirmFragment::binding)

        @JvmField
        val PROPERTIES: Array<KProperty<Any>> = bindingProperties
    }
}
