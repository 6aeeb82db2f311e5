/*
 * Drives the tracker summary screen by keeping sign-in state, a first-time flag, the current
 * TrackerFilter, loaded book types and one state per summary section (income, income detail,
 * expense, expense detail, balance) in separate mutable flows, then folding them into a single
 * TrackerSummaryUiState. A change to sign-in or filter cancels the running loader and starts one
 * new coroutine, chosen by filter type and by whether a category or category group is set. That
 * coroutine collects a use case and writes each success into the matching section flow. UI events
 * enter through onAction, which mostly rewrites the filter and so triggers that reload; a few set
 * navigation or dialog flags instead.
 */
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
import app.tracker.model.TransactionBook
import app.tracker.model.TransactionCategory
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import io.re21.vo.Resource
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import logging.Logger
import app.preferences.PreferenceStorage

/**
 * The three mappers turn domain books, categories and transactions into UI models before they
 * reach section state; preferenceStorage is read only inside init and is not kept as a field.
 */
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
    /**
     * Starts logged out, so status is Idle and no summary loads until the stored auth flow reports
     * LOGGED_IN.
     */
    private val _authState = MutableStateFlow(AuthState.LOGGED_OUT)
    private val _isFirstTime = MutableStateFlow(false)
    private val _filter = MutableStateFlow(TrackerFilter.DEFAULT)
    private val _bookTypes = MutableStateFlow<List<UiTransactionBookType>>(listOf())
    /**
     * Each section flow starts at its EMPTY value and is only overwritten by a successful load, so
     * after a filter change a section keeps its previous value until the new load succeeds.
     */
    private val _incomeDataFlow = MutableStateFlow(IncomeSummaryUiState.EMPTY)
    private val _incomeSummaryFlow = MutableStateFlow(IncomeSummaryDetailUiState.EMPTY)
    private val _expenseFlow = MutableStateFlow(ExpenseSummaryUiState.EMPTY)
    private val _expenseSummaryFlow = MutableStateFlow(ExpenseSummaryDetailUiState.EMPTY)
    private val _balanceFlow = MutableStateFlow(BalanceSummaryUiState.EMPTY)
    /**
     * Request flags that onAction sets to true; observers read them through navigateToEntry and
     * tutorialNavigation, which expose them as mutable flows.
     */
    private val openNewTransactionEntryForm = MutableStateFlow(false)
    private val openTrackerTutorial = MutableStateFlow(false)
    /**
     * Public and mutable, so the screen can set it back to false; onAction sets it when a new
     * transaction is requested but no book types are loaded.
     */
    val showLogInDialog = MutableStateFlow(false)

    /**
     * Holds the one running summary loader so the next filter or sign-in change can cancel it
     * before launching another.
     */
    private var summaryJob: Job? = null

    /**
     * The lambda receives one value per flow in the order of this array, which is why each
     * argument is cast back to its type; reordering the array without reordering the parameters
     * breaks every cast. Sharing starts eagerly in viewModelScope, so uiState holds
     * TrackerSummaryUiState.empty until the first combination and then always reflects the latest
     * value of every source.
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
        authState as AuthState; isFirstTime as Boolean; currentFilter as TrackerFilter; bookTypes as List<UiTransactionBookType>
        incomeSummary as IncomeSummaryUiState; incomeSummaryDetail as IncomeSummaryDetailUiState; expenseSummary as ExpenseSummaryUiState
        expenseSummaryDetail as ExpenseSummaryDetailUiState; balanceSummary as BalanceSummaryUiState; showForm as Boolean; openTutorial as Boolean; showDialog as Boolean
        // Branches are checked top to bottom, so sign-in outranks the first-time flag and both
        // outrank the filter; for example, a logged-in user who is not first-time, with an Expense
        // filter, no category group and an empty expense summary gets Blank.
        val status = when {
            authState != AuthState.LOGGED_IN -> {
                TrackerSummaryStatus.Idle.INSTANCE
            }

            // Reached only when logged in, so a logged-out first-time user still gets Idle.
            isFirstTime -> {
                TrackerSummaryStatus.Error.INSTANCE
            }

            // The expense branch reads expenseSummary for emptiness only when no category
            // group selects the detail view.
            currentFilter.type == TrackerFilter.FilterType.Expense -> {
                if (currentFilter.categoryGroup != null) {
                    TrackerSummaryStatus.Failure.INSTANCE
                } else if (expenseSummary.isEmpty) {
                    TrackerSummaryStatus.Blank.INSTANCE
                } else {
                    TrackerSummaryStatus.Content.INSTANCE
                }
            }

            // Emptiness is judged on incomeSummary alone, and a selected
            // category picks the Partial status.
            currentFilter.type == TrackerFilter.FilterType.Income -> {
                if (incomeSummary.isEmpty) {
                    TrackerSummaryStatus.Hidden.INSTANCE
                } else if (currentFilter.category != null) {
                    TrackerSummaryStatus.Partial.INSTANCE
                } else {
                    TrackerSummaryStatus.Shown.INSTANCE
                }
            }

            // Balance has no detail view; only balanceSummary.isEmpty chooses between Placeholder
            // and Overview.
            currentFilter.type == TrackerFilter.FilterType.Balance -> {
                if (balanceSummary.isEmpty) TrackerSummaryStatus.Placeholder.INSTANCE else TrackerSummaryStatus.Overview.INSTANCE
            }

            else -> TrackerSummaryStatus.Loading.INSTANCE
        }

        Logger.log("IsFirstTime: $isFirstTime, Status: $status")

        // Arguments are positional, so their order must match the TrackerSummaryUiState
        // constructor; every section is passed through whatever the status is.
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
    }.stateIn(viewModelScope, SharingStarted.Eagerly, TrackerSummaryUiState.empty) as StateFlow<TrackerSummaryUiState>

    /**
     * The same state, under the name the summary screen reads it by.
     */
    val summaryUiState: StateFlow<TrackerSummaryUiState> get() = uiState

    /** The state and the entry-form and tutorial requests, as the summary's observers read them. */
    val state: StateFlow<TrackerSummaryUiState> get() = uiState
    /**
     * Both getters return the same flows that onAction writes, so a value set here by an observer
     * is seen by the combined state as well.
     */
    val navigateToEntry: MutableStateFlow<Boolean> get() = openNewTransactionEntryForm
    val tutorialNavigation: MutableStateFlow<Boolean> get() = openTrackerTutorial

    init {
        viewModelScope.launch {
            // Mirrors the stored sign-in state into _authState for the life of the view model,
            // which in turn feeds the status and the reload collector below.
            preferenceStorage.observeAuthState().distinctUntilChanged().collect { state ->
                _authState.value = state
            }
        }
        viewModelScope.launch {
            // Mirrors the stored first-time flag, which the status logic ranks just below sign-in.
            preferenceStorage.isFirstTimeTrackerUserFlow.distinctUntilChanged().collect { state ->
                _isFirstTime.value = state
            }
        }

        // Restart the summary loading whenever the sign-in state or the filter changes
        viewModelScope.launch {
            // The pair is rebuilt on every change of either flow; distinctUntilChanged drops pairs
            // equal to the last one, so an update that leaves both sign-in state and filter equal
            // does not restart loading.
            _authState.combine(_filter) { state, f -> f to state }.distinctUntilChanged().collect { (currentFilter, currentState) ->
                if (currentState == AuthState.LOGGED_IN) {
                    // Cancelling first ensures only one loader writes into section state at a
                    // time; without it a collector for an older filter could keep overwriting the
                    // new results.
                    summaryJob?.cancel()
                    summaryJob = when (currentFilter.type) {
                        TrackerFilter.FilterType.Income -> {
                            // launch returns a non-null Job, so the run branch is taken only when
                            // category is null; for example, an Income filter with a category
                            // loads the detail for that category, and without one loads the whole
                            // income summary.
                            currentFilter.category?.let {
                                viewModelScope.launch { loadIncomeSummaryDetail(currentFilter, it) }
                            } ?: run {
                                viewModelScope.launch { loadIncomeSummary(currentFilter) }
                            }
                        }

                        TrackerFilter.FilterType.Expense -> {
                            // Same shape as the income branch, keyed on categoryGroup: a selected
                            // group loads the expense detail, otherwise the expense summary.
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
            // Runs independently of sign-in and filter; each successful emission replaces the
            // whole book-type list.
            transactionFlagUseCase(Unit)
                .distinctUntilChanged()
                .collect { resource ->
                    resource as Resource<*>
                    // Loading and error emissions are ignored, so the last successful list stays
                    // in place.
                    if (resource.status == Status.SUCCESS) {
                        // Null data becomes an empty list, which later makes a new-transaction
                        // request show the log-in dialog.
                        val books = (resource.data as List<TransactionBook>? ?: listOf()).map { bookTypeMapper.map(it) }
                        _bookTypes.update { books }
                    }
                }
        }
    }

    /** Opens the new transaction form, or the log-in dialog when no book is loaded. */
    fun createTransaction() = onAction(FilterAction.ClearTypeFilter.INSTANCE)

    /**
     * Most branches only copy the filter with one field changed; the reload collector in init
     * notices the new filter and restarts loading, so no branch here calls a loader directly.
     */
    fun onAction(event: FilterAction) {
        when (event) {
            is FilterAction.ResetFilter -> {
                // Resets every filter field to its default but keeps the type carried by the
                // event.
                _filter.update { TrackerFilter.DEFAULT.copy(type = event.type) }
            }

            is FilterAction.ShowCategoryPicker -> {
                setFilterType(TrackerFilter.FilterType.Expense)
            }

            is FilterAction.ShowAccountPicker -> {
                setFilterType(TrackerFilter.FilterType.Income)
            }

            is FilterAction.FilterByMonth -> {
                setDateFilter(TrackerFilter.DateFilter.Month(event.month))
            }

            is FilterAction.FilterByDateRange -> {
                setDateFilter(TrackerFilter.DateFilter.Range(event.start, event.end))
            }

            is FilterAction.ClearDateFilter -> {
                _filter.update { it.copy(category = null) }
            }

            is FilterAction.ClearCategoryFilter -> {
                setFilterType(TrackerFilter.FilterType.Balance)
            }

            is FilterAction.ClearTypeFilter -> {
                // Decides from the book types already folded into uiState, so a request made
                // before the first successful book load opens the log-in dialog.
                if (runBlocking { uiState.value.bookTypes.isNotEmpty() }) {
                    openNewTransactionEntryForm.value = true
                } else {
                    showLogInDialog.value = true
                }
            }

            is FilterAction.ClearMonthFilter -> {
                openTrackerTutorial.value = true
            }

            is FilterAction.BookTypeChanged -> {
                val bookId = event.id
                // Compares by id so that choosing the book that is already selected leaves the
                // filter unchanged and causes no reload.
                val currentBook = uiState.value.currentFilter.book
                if (currentBook?.id != bookId) {
                    if (bookId != null) {
                        // An id not present in the loaded book types is dropped silently and the
                        // filter stays as it was.
                        uiState.value.bookTypes.find { it.id == bookId }?.let { bookType ->
                            _filter.update {
                                it.copy(book = bookType.toEntity())
                            }
                        }
                    } else {
                        // A null id clears the book from the filter.
                        _filter.update { it.copy(book = null) }
                    }
                }
            }

            is FilterAction.ResetAllFilters -> {
                // YearMonth.now and LocalDate.now below read the system clock in the default time
                // zone, so the chosen period follows the device's current date.
                val month = YearMonth.now()
                setDateFilter(TrackerFilter.DateFilter.Month(month))
            }

            is FilterAction.ApplyFilters -> {
                val date = LocalDate.now()
                setDateFilter(TrackerFilter.DateFilter.Day(date))
            }

            is FilterAction.OpenFilterSheet -> {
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
                _filter.update { it.copy(categoryGroup = null) }
            }
        }
    }

    /**
     * Changing only the type keeps date, book, category and category group, so a category set
     * earlier still picks the detail loader when its type comes back.
     */
    private fun setFilterType(filterType: TrackerFilter.FilterType) {
        _filter.update { it.copy(type = filterType) }
    }

    /**
     * Replaces only the date part of the filter; every other field is kept.
     */
    private fun setDateFilter(dateFilter: TrackerFilter.DateFilter) {
        _filter.update { it.copy(dateRange = dateFilter) }
    }

    /** Collects a use case's results; each success is mapped into its section's state. */
    private suspend fun <R> collectSuccess(flow: kotlinx.coroutines.flow.Flow<*>, onData: (R) -> Unit) {
        // Suspends until the flow completes or the loader job is cancelled; non-success emissions
        // are skipped, and a success with null data is skipped as well, so section state never
        // receives null.
        flow.collect { resource ->
            resource as Resource<*>
            @Suppress("UNCHECKED_CAST")
            if (resource.status == Status.SUCCESS) (resource.data as R?)?.let(onData)
        }
    }

    private suspend fun loadIncomeSummary(filter: TrackerFilter) {
        // Copies total, per-category summaries and the empty flag; the empty flag is what the
        // Income status branch reads.
        collectSuccess<IncomeSummaryUseCase.IncomeSummaryResult>(incomeSummaryUseCase(IncomeSummaryUseCase.IncomeSummaryParam(filter))) {
            _incomeDataFlow.value = IncomeSummaryUiState(it.total, it.summariesByCategory, it.isEmpty)
        }
    }

    private suspend fun loadIncomeSummaryDetail(filter: TrackerFilter, category: TransactionCategory) {
        collectSuccess<IncomeSummaryDetailUseCase.IncomeSummaryDetailResult>(
            incomeSummaryDetailUseCase(IncomeSummaryDetailUseCase.IncomeSummaryDetailParam(filter, category))
        ) {
            // Transactions are mapped one by one into UI models; the category is passed through
            // unchanged.
            _incomeSummaryFlow.value = IncomeSummaryDetailUiState(it.category, it.transactions.map(transactionMapper::map))
        }
    }

    private suspend fun loadExpenseSummary(filter: TrackerFilter) {
        collectSuccess<ExpenseSummaryUseCase.ExpenseSummaryResult>(expenseSummaryUseCase(ExpenseSummaryUseCase.ExpenseSummaryParams(filter))) {
            // Copies total, per-group summaries and the empty flag; the empty flag drives the
            // Blank or Content choice when no category group is selected.
            _expenseFlow.value = ExpenseSummaryUiState(it.total, it.summariesByCategoryGroup, it.isEmpty)
        }
    }

    private suspend fun loadExpenseSummaryDetail(filter: TrackerFilter, categoryGroup: TransactionCategoryGroup) {
        collectSuccess<ExpenseSummaryDetailUseCase.ExpenseSummaryDetailResult>(
            expenseSummaryDetailUseCase(ExpenseSummaryDetailUseCase.ExpenseSummaryDetailParams(filter, categoryGroup))
        ) { result ->
            _expenseSummaryFlow.value = ExpenseSummaryDetailUiState(
                result.categoryGroup,
                result.summariesByCategory.map { ExpenseSummaryDetailUiState.UiSummaryByCategory(categoryMapper.map(it.category), it.subtotal) },
                result.transactions.map(transactionMapper::map),
            )
        }
    }

    /**
     * Copies income total, expense total, balance and the empty flag; the empty flag alone chooses
     * between Placeholder and Overview.
     */
    private suspend fun loadBalanceSummary(filter: TrackerFilter) {
        collectSuccess<BalanceSummaryUseCase.BalanceSummaryResult>(balanceSummaryUseCase(BalanceSummaryUseCase.BalanceSummaryParams(filter))) {
            _balanceFlow.value = BalanceSummaryUiState(it.totalIncome, it.totalExpense, it.balance, it.isEmpty)
        }
    }
}
