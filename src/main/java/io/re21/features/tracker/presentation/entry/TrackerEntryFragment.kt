/*
 * Binds the transaction entry form to TrackerEntryViewModel. Input widgets forward changes through
 * listener objects that receive this fragment. State comes back through the suspend observer and
 * collector methods, which are launched from the view's lifecycle scope rather than called
 * directly. The category comes back from CategoryListFragment as a fragment result, and the date
 * from MaterialDatePicker through DateSelectionListener.
 */
package io.re21.features.tracker.presentation.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.TrackerEntryBinding
import app.tracker.model.TransactionCategory
import categorylist.CategoryListFragment
import com.google.android.material.datepicker.MaterialDatePicker
import io.re21.R
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel
import io.re21.features.tracker.presentation.model.UiTransactionCategory
import io.re21.features.tracker.presentation.model.UiTransactionType
import io.re21.util.autoCleared
import java.time.ZoneOffset
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tracker.entry.observers.BookTypeObserver
import tracker.entry.observers.BookTypeSelectionListener
import tracker.entry.observers.DateSelectionListener
import tracker.entry.observers.FilterNavigationObserver
import tracker.entry.observers.ImageListChangeListener
import tracker.entry.observers.ImagesObserver
import tracker.entry.observers.NoteTextWatcher
import tracker.entry.observers.ObserveAmount
import tracker.entry.observers.ObserveCount
import tracker.entry.observers.ObserveDate
import tracker.entry.observers.ObserveTransactionBooks
import tracker.entry.observers.PriceChangeListener
import tracker.entry.observers.TrackerEntryAction
import tracker.entry.observers.TrackerEntryFragmentBase
import tracker.entry.observers.TransactionTypeObserver
import tracker.entry.observers.TransactionTypeToggleListener
import tracker.entry.observers.launchWithViewLifecycle

/**
 * Form to add or edit one transaction: type, amount, date, category, book and note. Saving closes
 * the form and shows the summary of the saved type.
 */
class TrackerEntryFragment : TrackerEntryFragmentBase() {

    var binding: TrackerEntryBinding by autoCleared()

    val viewModel: TrackerEntryViewModel by viewModels()

    /**
     * Scoped to the nav_tracker_planner back-stack entry, so this instance is shared with that
     * graph's other destinations and outlives this fragment.
     */
    val navGraphViewModel: TrackerSummaryNavGraphViewModel by hiltNavGraphViewModels(R.id.nav_tracker_planner)

    /**
     * Returns the same instance as viewModel, for the helper objects that receive this fragment.
     */
    fun mainViewModel(): TrackerEntryViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated unattached; the FragmentManager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.tracker_entry_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before binding data so that LiveData in the layout follows the view's lifecycle and
        // updates at all.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.transactionTypeToggle.addOnButtonCheckedListener(TransactionTypeToggleListener(this))
        binding.amountInput.addValueChangedListener(PriceChangeListener(this))
        binding.dateInput.setOnClickListener { openDatePicker() }
        binding.textInput.addTextChangedListener(NoteTextWatcher(this))
        // The method reference binds one BookTypeSelectionListener, created here, for the life of
        // this view.
        binding.bookTypeSelector.setOnSelectionChangedListener(BookTypeSelectionListener(this)::onBookTypeSelected)
        binding.uneditableInput.setOnClickListener { openCategoryList() }
        binding.imagesView.setOnImageListChangedListener(ImageListChangeListener(this))
        binding.saveButton.setOnClickListener { viewModel.handleEvent(TrackerEntryAction.SaveRequested.instance) }

        // The chosen category comes back from the category list as its first selected item
        setFragmentResultListener("requestKeys.EXPENSE_CATEGORY_LIST") { _, bundle ->
            val category = bundle.getParcelableArrayList<UiTransactionCategory>("extra.DATA")?.firstOrNull()
                ?: return@setFragmentResultListener
            // Any category type other than Income is treated as Expense.
            val type = if (category.type == UiTransactionType.Income) TransactionType.Income else TransactionType.Expense
            // A missing name becomes empty and a missing icon falls back to Re21Icon.Income, so
            // the domain category never gets nulls.
            viewModel.handleEvent(
                TrackerEntryAction.CategoryChanged(
                    TransactionCategory(category.id, category.name ?: "", type, category.categoryGroup, category.icon ?: io.re21.ui.common.icon.Re21Icon.Income)
                )
            )
        }

        // Launched in the view's lifecycleScope, so this work is cancelled when the view is
        // destroyed, while STARTED is passed on to launchWithViewLifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            launchWithViewLifecycle(this@TrackerEntryFragment, Lifecycle.State.STARTED, this@TrackerEntryFragment)
        }
    }

    suspend fun transactionTypeObserver() = TransactionTypeObserver(this).observe()

    /**
     * Unlike the observers around them, these four return the helper object itself instead of
     * calling observe on it.
     */
    suspend fun observeTransactionBooks() = ObserveTransactionBooks(this)

    suspend fun observeCount() = ObserveCount(this)

    suspend fun observeAmount() = ObserveAmount(this)

    suspend fun observeDate() = ObserveDate(this)

    suspend fun filterNavigationObserver() = FilterNavigationObserver(this).observe()

    suspend fun bookTypeObserver() = BookTypeObserver(this).observe()

    suspend fun imagesObserver() = ImagesObserver(this).observe()

    /** The category field: the chosen category's name, with the transaction type's icon at its start. */
    suspend fun startIconCollector() {
        // Pairing the name and icon updates both together, while distinctUntilChanged skips state
        // emissions that leave the pair equal.
        viewModel.uiState.map { it.category?.name to it.iconRes }.distinctUntilChanged().collect { (name, iconRes) ->
            binding.uneditableInput.setText(name)
            binding.categoryInputLayout.setStartIconDrawable(iconRes)
        }
    }

    /** An edited transaction's note fills the empty note field once it is loaded. */
    suspend fun noteTextCollector() {
        viewModel.uiState.map { it.note }.distinctUntilChanged().collect {
            // Only fills an empty field, so a note the user has typed is not replaced by later
            // state changes.
            if (binding.textInput.text.isNullOrEmpty() && !it.isNullOrEmpty()) binding.textInput.setText(it)
        }
    }

    /** The amount field's message from the last save. */
    suspend fun amountCollector() {
        viewModel.uiState.map { it.amountError }.distinctUntilChanged().collect {
            // A null error clears the message; a non-null one is resolved to text with the current
            // context.
            binding.priceLayout.error = it?.asString(requireContext())
        }
    }

    /** The date picker opens at the form's date; its choice goes to DateSelectionListener. */
    private fun openDatePicker() {
        // The picker works in UTC midnight milliseconds, so the date is converted at UTC; with the
        // device zone east of UTC, the picker would open on the day before.
        val selection = viewModel.uiState.value.date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        MaterialDatePicker.Builder.datePicker().setSelection(selection).build().apply {
            // The listener receives this fragment, so the choice it gets can be passed on to the
            // ViewModel.
            addOnPositiveButtonClickListener(DateSelectionListener(this@TrackerEntryFragment))
        }.show(childFragmentManager, "date-picker")
    }

    private fun openCategoryList() {
        // Anything other than Income asks the list for expense categories.
        val type = if (viewModel.uiState.value.transactionType == TransactionType.Income) UiTransactionType.Income else UiTransactionType.Expense
        // Shown on parentFragmentManager, the same manager that setFragmentResultListener
        // registers on, so a result set there under requestKeys.EXPENSE_CATEGORY_LIST reaches the
        // listener in onViewCreated.
        CategoryListFragment().apply {
            arguments = Bundle().apply {
                // A limit of 1 matches the result listener, which reads only the first selected
                // item.
                putInt("args.LIMIT", 1)
                putString("args.CATEGORY_TYPE", type.name)
            }
        }.show(parentFragmentManager, "category_list")
    }
}
