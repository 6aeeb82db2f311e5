/*
 * Keeps the plan being created or edited across its steps: start loads an existing plan once, the
 * screens enter the allowance and chosen categories, and the derived live data follow from them.
 * The budgets depend on the chosen categories, the total on the budgets, and the over-budget flag
 * on the total and the allowance; these mediators only update while something observes them.
 */
package io.re21.ui.expensetrackerplanner.planner.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import app.observer.DispatchingObserver
import app.planner.ElneLioRepository
import app.validation.FormError
import io.re21.R
import io.re21.features.tracker.presentation.model.UiTransactionCategory
import io.re21.features.tracker.presentation.model.mappers.UiTransactionCategoryMapper
import io.re21.vo.expense.planner.ElneLio
import io.re21.vo.expense.planner.ElneLioDetail
import java.math.BigDecimal
import java.time.YearMonth
import planner.BelraTraEntryAction
import planner.CategoryRemovalPredicate

/**
 * State of the new/edit plan flow (entry, category choice, summary), shared by its nav graph: the
 * allowance, the chosen categories and their budgets.
 */
class BelraTraEntryViewModel(
    private val categoryMapper: UiTransactionCategoryMapper,
    @JvmField val elneLioRepository: ElneLioRepository,
) : ViewModel() {

    @JvmField
    var isEditMode = false

    /**
     * Null for a new plan; start sets it from the edited plan.
     */
    @JvmField
    var planId: Long? = null

    /**
     * The current month when no plan is loaded.
     */
    @JvmField
    var month: YearMonth = YearMonth.now()

    @JvmField
    var skipZeroBudgetCheck = false

    /**
     * Makes start run only once per view model, that is once per graph visit.
     */
    private var started = false

    /** The plan's income, entered on the first screen. */
    @JvmField
    val allowance = MutableLiveData<BigDecimal>()

    /**
     * The same live data as allowance, not a copy.
     */
    @JvmField
    val totalIncome: MutableLiveData<BigDecimal> = allowance

    /** The entry screen's save button is enabled only for an allowance above zero. */
    @JvmField
    val canContinue = MediatorLiveData<Boolean>().apply {
        // E.g. 0 or a negative amount gives false and 1500 gives true; a null value gives false.
        addSource(allowance) { value = it != null && it.signum() > 0 }
    }

    @JvmField
    val selectedCategories = MutableLiveData<List<UiTransactionCategory>>()

    /**
     * The same object as selectedCategories.
     */
    @JvmField
    val categories: MutableLiveData<List<UiTransactionCategory>> = selectedCategories

    /** One budget per chosen category, rebuilt when the choice changes. */
    @JvmField
    val mutableCategoryBudgets = MediatorLiveData<List<ElneLio.CategoryBudget>>().apply {
        addSource(selectedCategories, DispatchingObserver(20, this@BelraTraEntryViewModel))
    }

    @JvmField
    val categoryBudgets: LiveData<List<ElneLio.CategoryBudget>> = mutableCategoryBudgets

    @JvmField
    val totalBudget = MediatorLiveData<BigDecimal>().apply {
        // Missing amounts count as zero: budgets of 200, none and 300 total 500.
        addSource(mutableCategoryBudgets) { budgets ->
            value = budgets.orEmpty().fold(BigDecimal.ZERO) { sum, budget -> sum + (budget.amount ?: BigDecimal.ZERO) }
        }
    }

    @JvmField
    val overBudget = MediatorLiveData<Boolean>().apply {
        // Strictly greater: a total of 500 against an income of 500 is not over, but 501 is; no
        // income counts as 0.
        val update = { _: Any? ->
            value = (totalBudget.value ?: BigDecimal.ZERO) > (allowance.value ?: BigDecimal.ZERO)
        }
        addSource(totalBudget, update)
        addSource(allowance, update)
    }

    @JvmField
    val errorEvent = MutableLiveData<Event<FormError>>()

    @JvmField
    val navigationEvent = MutableLiveData<Event<BelraTraEntryAction>>()

    /**
     * Takes the screen's arguments once: in edit mode the plan's id, month, income and budgets
     * are loaded and its categories are chosen.
     */
    fun start(plan: ElneLioDetail?, isEditMode: Boolean) {
        if (started) return
        started = true
        this.isEditMode = isEditMode
        // Without a plan only the edit flag is taken, and the other fields keep their defaults.
        if (plan == null) return
        planId = plan.elneLio.elneLioId
        month = plan.elneLio.month
        allowance.value = plan.elneLio.income
        val items = plan.items.orEmpty()
        // Budgets are set before the categories: updateBudgets keeps any budget whose category id
        // is already there, so the loaded amounts survive if it runs on the new choice.
        mutableCategoryBudgets.value = items
        selectedCategories.value = items.map { categoryMapper.map(it.toTransactionCategory()) }
    }

    /** Moves on to the category choice once an allowance above zero is entered. */
    fun onContinue() {
        val amount = allowance.value
        // A null or non-positive income shows the zero-budget error instead.
        if (amount == null || amount.signum() <= 0) {
            errorEvent.value = Event(FormError.ClientValidationError(R.string.error_expense_planner_zero_budget))
        } else {
            navigationEvent.value = Event(BelraTraEntryAction.NavigateToCategories.INSTANCE)
        }
    }

    /** Drops a category whose removal the user confirmed; its budget goes with it. */
    fun onCategoryConfirmed(category: UiTransactionCategory) {
        // A new list is built rather than editing the stored one, and a null choice counts as
        // empty.
        val remaining = selectedCategories.value.orEmpty().toMutableList()
        remaining.removeIf(CategoryRemovalPredicate(category))
        selectedCategories.value = remaining
    }

    companion object {
        /**
         * Keeps the budget already entered for a category that stays chosen and adds an empty
         * budget for each newly chosen one.
         */
        @JvmStatic
        fun updateBudgets(viewModel: BelraTraEntryViewModel, categories: List<UiTransactionCategory>?) {
            // Keyed by category id; with duplicate ids the last budget wins.
            val current = viewModel.mutableCategoryBudgets.value.orEmpty().associateBy { it.categoryId }
            // The order follows the categories; e.g. budgets for 1 and 2 with a choice of [2, 5]
            // give 2's old budget and a new one for 5, and 1 is dropped.
            viewModel.mutableCategoryBudgets.value = categories.orEmpty().map { category ->
                current[category.id] ?: ElneLio.CategoryBudget.fromTransactionCategory(category)
            }
        }
    }
}
