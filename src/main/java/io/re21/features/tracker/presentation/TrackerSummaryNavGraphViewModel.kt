package io.re21.features.tracker.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracker.filter.FilterAction
import app.tracker.filter.TrackerSummaryUiState
import app.tracker.filter.TrackerSummaryUiState.BalanceSummaryUiState
import app.tracker.filter.TrackerSummaryUiState.ExpenseSummaryDetailUiState
import app.tracker.filter.TrackerSummaryUiState.ExpenseSummaryUiState
import app.tracker.filter.TrackerSummaryUiState.IncomeSummaryDetailUiState
import app.tracker.filter.TrackerSummaryUiState.IncomeSummaryUiState
import app.tracker.filter.TrackerSummaryUiState.TrackerSummaryStatus
import velbetec.CombinedFlow
import app.tracker.flows.BalanceSummaryUseCase
import app.tracker.flows.ExpenseSummaryDetailUseCase
import app.tracker.flows.ExpenseSummaryUseCase
import app.tracker.flows.IncomeSummaryDetailUseCase
import app.tracker.flows.IncomeSummaryUseCase
import app.tracker.flows.TransactionFlagUseCase
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.presentation.model.UiTransactionBookType
import io.re21.features.tracker.presentation.model.mappers.UiTransactionBookTypeMapper
import io.re21.features.tracker.presentation.model.mappers.UiTransactionCategoryMapper
import io.re21.features.tracker.presentation.model.mappers.UiTransactionMapper
import io.re21.vo.AuthState
import io.re21.vo.Status
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import logging.Logger
import app.preferences.PreferenceStorage

class TrackerSummaryNavGraphViewModel(
    private val incomeSummaryUseCase: IncomeSummaryUseCase,
    private val incomeSummaryDetailUseCase: IncomeSummaryDetailUseCase,
    private val expenseSummaryUseCase: ExpenseSummaryUseCase,
    private val expenseSummaryDetailUseCase: ExpenseSummaryDetailUseCase,
    private val balanceSummaryUseCase: BalanceSummaryUseCase,
    private val transactionFlagUseCase: TransactionFlagUseCase,
    private val bookTypeMapper: UiTransactionBookTypeMapper,
    private val categoryMapper: UiTransactionCategoryMapper,
    private val transactionMapper: UiTransactionMapper,
    preferenceStorage: PreferenceStorage,
) : ViewModel() {
    private val _authState = MutableStateFlow(AuthState.LOGGED_OUT)
    private val _isFirstTime = MutableStateFlow(false)
    private val _filter = MutableStateFlow(TrackerFilter.DEFAULT)
    private val _bookTypes = MutableStateFlow<List<UiTransactionBookType>>(listOf())
    private val _incomeDataFlow = MutableStateFlow(IncomeSummaryUiState.EMPTY)
    private val _incomeSummaryFlow = MutableStateFlow(IncomeSummaryDetailUiState.EMPTY)
    private val _expenseFlow = MutableStateFlow(ExpenseSummaryUiState.EMPTY)
    private val _expenseSummaryFlow = MutableStateFlow(ExpenseSummaryDetailUiState.EMPTY)
    private val _balanceFlow = MutableStateFlow(BalanceSummaryUiState.EMPTY)
    private val openNewTransactionEntryForm = MutableStateFlow(false)
    private val openTrackerTutorial = MutableStateFlow(false)
    private val showLogInDialog = MutableStateFlow(false)

    private var summaryJob: Job? = null

    /**
     * All twelve flows are merged into one state. The lambda's parameters are positional, so their
     * order must match the array order exactly.
     */
    val uiState = CombinedFlow(
        flows = arrayOf(
            _authState,
            _isFirstTime,
            _filter,
            _bookTypes,
            _incomeDataFlow,
            _incomeSummaryFlow,
            _expenseFlow,
            _expenseSummaryFlow,
            _balanceFlow,
            openNewTransactionEntryForm,
            openTrackerTutorial,
            showLogInDialog,
        ),
    ) { authState,
        isFirstTime,
        currentFilter,
        bookTypes,
        incomeSummary,
        incomeSummaryDetail,
        expenseSummary,
        expenseSummaryDetail,
        balanceSummary,
        showForm,
        openTutorial,
        showDialog ->
        val status = when {
            // Order matters: the sign-in check wins over everything, then the first-time flag, and
            // only then the filter type. A signed-out user sees Idle even when summaries hold
            // data.
            authState != AuthState.LOGGED_IN -> {
                TrackerSummaryStatus.Idle
            }

            isFirstTime -> {
                TrackerSummaryStatus.Error
            }

            // The expense branch reads only expenseSummary for emptiness, even when a category
            // group selects the detail view.
            currentFilter.type == TrackerFilter.FilterType.Expense -> {
                if (expenseSummary.isEmpty) {
                    TrackerSummaryStatus.Blank
                } else if (currentFilter.categoryGroup != null) {
                    TrackerSummaryStatus.Failure
                } else {
                    TrackerSummaryStatus.Content
                }
            }

            // As with expenses, emptiness is judged on incomeSummary alone, and a selected
            // category picks the Partial status.
            currentFilter.type == TrackerFilter.FilterType.Income -> {
                if (incomeSummary.isEmpty) {
                    TrackerSummaryStatus.Hidden
                } else if (currentFilter.category != null) {
                    TrackerSummaryStatus.Partial
                } else {
                    TrackerSummaryStatus.Shown
                }
            }

            currentFilter.type == TrackerFilter.FilterType.Balance -> {
                if (balanceSummary.isEmpty) TrackerSummaryStatus.Placeholder else TrackerSummaryStatus.Summary
            }

            else -> TrackerSummaryStatus.Loading
        }

        Logger.log("IsFirstTime: $isFirstTime, Status: $status")

        TrackerSummaryUiState(
            status,
            currentFilter,
            bookTypes,
            incomeSummary,
            incomeSummaryDetail,
            expenseSummary,
            expenseSummaryDetail,
            balanceSummary,
            showForm,
            openTutorial,
            showDialog,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, TrackerSummaryUiState.empty)

    init {
        viewModelScope.launch {
            // Auth and first-time flags are mirrored into local state flows so the combined state
            // and the loader share one source. Duplicates are dropped before they reach them.
            preferenceStorage.authStateFlow.distinctUntilChanged().collect { state ->
                _authState.value = state
            }
        }
        viewModelScope.launch {
            preferenceStorage.firstTimeFlow.distinctUntilChanged().collect { state ->
                _isFirstTime.value = state
            }
        }

        // Restart the summary loading whenever the sign-in state or the filter changes
        viewModelScope.launch {
            // Filter comes first in the pair so destructuring yields (filter, state).
            // distinctUntilChanged drops re-emissions of an identical pair, so the same filter and
            // sign-in state never start a second load.
            _authState.combine(_filter) { state, f -> f to state }.distinctUntilChanged().collect { (currentFilter, currentState) ->
                if (currentState == AuthState.LOGGED_IN) {
                    // Only one summary load runs at a time: the previous job is cancelled before a
                    // new one starts, so a slow earlier load cannot overwrite state for the
                    // current filter. Signing out cancels nothing, so a running load keeps going.
                    summaryJob?.cancel()
                    summaryJob = when (currentFilter.type) {
                        TrackerFilter.FilterType.Income -> {
                            // A selected category loads the detail flow in place of the overview.
                            // Both branches return the launched Job so it can be cancelled on the
                            // next change.
                            currentFilter.category?.let {
                                viewModelScope.launch { loadIncomeSummaryDetail(currentFilter, it) }
                            } ?: run {
                                viewModelScope.launch { loadIncomeSummary(currentFilter) }
                            }
                        }

                        TrackerFilter.FilterType.Expense -> {
                            // For expenses the category group, not the category, decides between
                            // detail and overview.
                            currentFilter.categoryGroup?.let {
                                viewModelScope.launch { loadExpenseSummaryDetail(currentFilter, it) }
                            } ?: run {
                                Logger.log("loadExpenseSummary: called: $currentFilter")
                                viewModelScope.launch { loadExpenseSummary(currentFilter) }
                            }
                        }

                        TrackerFilter.FilterType.Balance -> {
                            viewModelScope.launch { loadBalanceSummary(currentFilter) }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            transactionFlagUseCase.execute(Unit)
                .distinctUntilChanged()
                .collect { resource ->
                    if (resource.status == Status.SUCCESS) {
                        val books = (resource.data ?: listOf()).map { bookTypeMapper.map(it) }
                        _bookTypes.update { books }
                    }
                }
        }
    }

    fun onFilterAction(event: FilterAction) {
        when (event) {
            is FilterAction.ResetFilter -> {
                // Every field returns to its default except the type, which is carried over from
                // the event.
                _filter.update { TrackerFilter.DEFAULT.copy(type = event.type) }
            }

            FilterAction.ShowCategoryPicker -> {
                setFilterType(TrackerFilter.FilterType.Expense)
            }

            FilterAction.ShowAccountPicker -> {
                setFilterType(TrackerFilter.FilterType.Income)
            }

            is FilterAction.FilterByMonth -> {
                setDateFilter(TrackerFilter.DateFilter.Month(event.month))
            }

            is FilterAction.FilterByDateRange -> {
                setDateFilter(TrackerFilter.DateFilter.Range(event.start, event.end))
            }

            is FilterAction.ClearDateFilter -> {
                // This branch clears the category, not the date range. The date range stays as it
                // was.
                _filter.update { it.copy(category = null) }
            }

            FilterAction.ClearCategoryFilter -> {
                setFilterType(TrackerFilter.FilterType.Balance)
            }

            FilterAction.ClearTypeFilter -> {
                // uiState.value is a plain read, so runBlocking adds no suspension here. An empty
                // book list opens the log-in dialog instead of the entry form.
                if (runBlocking { uiState.value.bookTypes.isNotEmpty() }) {
                    openNewTransactionEntryForm.value = true
                } else {
                    showLogInDialog.value = true
                }
            }

            FilterAction.ClearMonthFilter -> {
                openTrackerTutorial.value = true
            }

            is FilterAction.BookTypeChanged -> {
                val bookId = event.id
                val currentBook = uiState.value.currentFilter.book
                // Choosing the already selected book does nothing. An id missing from the loaded
                // book types is ignored, and a null id clears the book.
                if (currentBook?.id != bookId) {
                    if (bookId != null) {
                        uiState.value.bookTypes.find { it.id == bookId }?.let { bookType ->
                            _filter.update {
                                it.copy(book = bookType.toEntity())
                            }
                        }
                    } else {
                        _filter.update { it.copy(book = null) }
                    }
                }
            }

            FilterAction.ResetAllFilters -> {
                // The month and day filters use the device's current date at the moment the action
                // is handled.
                val month = YearMonth.now()
                setDateFilter(TrackerFilter.DateFilter.Month(month))
            }

            FilterAction.ApplyFilters -> {
                val date = LocalDate.now()
                setDateFilter(TrackerFilter.DateFilter.Day(date))
            }

            FilterAction.OpenFilterSheet -> {
                val today = LocalDate.now()
                setDateFilter(TrackerFilter.DateFilter.Date(today))
            }

            is FilterAction.FilterByCategory -> {
                _filter.update { it.copy(category = event.category) }
            }

            is FilterAction.FilterByCategoryGroup -> {
                _filter.update { it.copy(categoryGroup = event.categoryGroup) }
            }

            is FilterAction.ShowDatePicker -> {
                // This branch clears the category group, not the date. With an expense filter,
                // that switches loading back to the overview.
                _filter.update { it.copy(categoryGroup = null) }
            }
        }
    }

    /**
     * Changing the type keeps category and category group, so an earlier selection can steer the
     * new type's detail load.
     */
    private fun setFilterType(filterType: TrackerFilter.FilterType) {
        _filter.update { it.copy(type = filterType) }
    }

    private fun setDateFilter(dateFilter: TrackerFilter.DateFilter) {
        _filter.update { it.copy(dateRange = dateFilter) }
    }
}
