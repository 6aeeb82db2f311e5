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
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.TrackerEntryBinding
import app.tracker.filter.FilterAction
import app.tracker.model.TransactionCategory
import categorylist.CategoryListFragment
import io.re21.R
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel
import io.re21.features.tracker.presentation.model.UiTransactionBookType
import io.re21.features.tracker.presentation.model.UiTransactionCategory
import io.re21.features.tracker.presentation.model.UiTransactionType
import io.re21.ui.widgets.edittexts.Re21PriceInputEditText
import io.re21.util.autoCleared
import java.math.BigDecimal
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tracker.entry.observers.ImageListChangeListener
import tracker.entry.observers.ImagesObserver
import tracker.entry.observers.NoteTextWatcher
import tracker.entry.observers.TrackerEntryAction
import tracker.entry.observers.TrackerEntryFragmentBase

/**
 * Form to add or edit one transaction: type, amount, date, category, book and note. Saving closes
 * the form and shows the summary of the saved type.
 */
class TrackerEntryFragment : TrackerEntryFragmentBase() {

    var binding: TrackerEntryBinding by autoCleared()

    val viewModel: TrackerEntryViewModel by viewModels()

    val navGraphViewModel: TrackerSummaryNavGraphViewModel by hiltNavGraphViewModels(R.id.nav_tracker_planner)

    fun mainViewModel(): TrackerEntryViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tracker_entry_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            when (checkedId) {
                R.id.expense_button -> viewModel.handleEvent(TrackerEntryAction.TransactionTypeChanged(TransactionType.Expense))
                R.id.income_button -> viewModel.handleEvent(TrackerEntryAction.TransactionTypeChanged(TransactionType.Income))
            }
        }
        binding.priceInput.addValueChangedListener(object : Re21PriceInputEditText.OnValueChangedListener {
            override fun onValueChanged(view: Re21PriceInputEditText?, value: BigDecimal?) {
                viewModel.handleEvent(TrackerEntryAction.AmountChanged(value))
            }
        })
        binding.textInput.addTextChangedListener(NoteTextWatcher(this))
        binding.categoryDropdown.setOnSelectionChangedListener { item ->
            (item as? UiTransactionBookType)?.let { viewModel.handleEvent(TrackerEntryAction.BookTypeChanged(it)) }
        }
        binding.uneditableInput.setOnClickListener { openCategoryList() }
        binding.imageInputLayout.setOnImageListChangedListener(ImageListChangeListener(this))
        binding.submitButton.setOnClickListener { viewModel.handleEvent(TrackerEntryAction.SaveRequested.instance) }

        // The chosen category comes back from the category list as its first selected item
        setFragmentResultListener("requestKeys.EXPENSE_CATEGORY_LIST") { _, bundle ->
            val category = bundle.getParcelableArrayList<UiTransactionCategory>("extra.DATA")?.firstOrNull()
                ?: return@setFragmentResultListener
            val type = if (category.type == UiTransactionType.Income) TransactionType.Income else TransactionType.Expense
            viewModel.handleEvent(
                TrackerEntryAction.CategoryChanged(
                    TransactionCategory(category.id, category.name ?: "", type, category.categoryGroup, category.icon ?: io.re21.ui.common.icon.Re21Icon.Income)
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The form starts with the type the summary is filtered by
                    navGraphViewModel.summaryUiState.map { it.currentFilter.type }.distinctUntilChanged().collect { type ->
                        viewModel.handleEvent(
                            TrackerEntryAction.InitTransactionType(
                                if (type == TrackerFilter.FilterType.Income) TransactionType.Income else TransactionType.Expense
                            )
                        )
                    }
                }
                launch {
                    viewModel.uiState.map { it.transactionType }.distinctUntilChanged().collect { type ->
                        binding.toggleGroup.check(if (type == TransactionType.Income) R.id.income_button else R.id.expense_button)
                    }
                }
                launch {
                    viewModel.uiState.map { it.bookTypes }.distinctUntilChanged().collect { binding.categoryDropdown.setItems(it) }
                }
                launch {
                    viewModel.uiState.map { it.bookType }.distinctUntilChanged().collect {
                        if (binding.categoryDropdown.selection != it) binding.categoryDropdown.selection = it
                    }
                }
                launch {
                    viewModel.uiState.map { it.category }.distinctUntilChanged().collect { binding.uneditableInput.setText(it?.name) }
                }
                launch {
                    // An edited transaction's amount fills the empty field once it is loaded
                    viewModel.uiState.map { it.amount }.distinctUntilChanged().collect {
                        if (it != null && binding.priceInput.text.isNullOrEmpty()) binding.priceInput.setText(it.toPlainString())
                    }
                }
                launch {
                    viewModel.uiState.map { it.note }.distinctUntilChanged().collect {
                        if (binding.textInput.text.isNullOrEmpty() && !it.isNullOrEmpty()) binding.textInput.setText(it)
                    }
                }
                launch { ImagesObserver(this@TrackerEntryFragment).observe() }
                launch {
                    viewModel.uiState.map { it.date }.distinctUntilChanged().collect { binding.dateInput.setText(it?.toString()) }
                }
                launch {
                    viewModel.uiState.map { it.dismissed }.distinctUntilChanged().collect { dismissed ->
                        if (dismissed) {
                            // Show the summary of the type just saved
                            val type = if (viewModel.uiState.value.transactionType == TransactionType.Income)
                                TrackerFilter.FilterType.Income else TrackerFilter.FilterType.Expense
                            navGraphViewModel.onAction(FilterAction.ResetFilter(type))
                            findNavController().navigateUp()
                            viewModel.handleEvent(TrackerEntryAction.DismissRequested.instance)
                        }
                    }
                }
            }
        }
    }

    private fun openCategoryList() {
        val type = if (viewModel.uiState.value.transactionType == TransactionType.Income) UiTransactionType.Income else UiTransactionType.Expense
        CategoryListFragment().apply {
            arguments = Bundle().apply {
                putInt("args.LIMIT", 1)
                putString("args.CATEGORY_TYPE", type.name)
            }
        }.show(parentFragmentManager, "category_list")
    }
}
