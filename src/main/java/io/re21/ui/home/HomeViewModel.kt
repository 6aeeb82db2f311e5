/*
 * Builds the home screen's state from stored preferences, the literacy-card resource and two
 * tracker use cases. Auth state and the user's points follow the preference flows as LiveData,
 * while the balance and the financial-analysis summary are state flows that start as loading.
 * refresh, run once from init and callable again, starts independent coroutines in viewModelScope:
 * one clears the cached transactions, one loads the balance summary, and one runs the month sync
 * and maps its summary for the analysis card.
 */
package io.re21.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dfl.DflListResource
import app.dfl.DflRepository
import app.home.loadBalanceSummary
import app.preferences.PreferenceStorage
import app.profile.UserRepository
import app.tracker.filter.TrackerSummaryUiState.BalanceSummaryUiState
import app.tracker.filter.TrackerSummaryUiState.FinancialAnalysisSummaryUiState
import app.tracker.flows.BalanceSummaryUseCase
import app.tracker.flows.SyncMonthsUseCase
import app.tracker.model.TrackerSummary
import io.re21.features.tracker.presentation.model.mappers.UiTransactionCategoryMapper
import io.re21.vo.AuthState
import io.re21.vo.MiddlewareUser
import io.re21.vo.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Home screen state: the signed-in user's points, this month's balance and the financial analysis
 * of the current and the previous month, and the literacy cards.
 */
class HomeViewModel(
    val dflRepository: DflRepository,
    val userRepository: UserRepository,
    val preferenceStorage: PreferenceStorage,
    val balanceSummaryUseCase: BalanceSummaryUseCase,
    val syncMonthsUseCase: SyncMonthsUseCase,
    val categoryMapper: UiTransactionCategoryMapper
) : ViewModel() {

    val authState: LiveData<AuthState> = preferenceStorage.observeAuthState().asLiveData()

    /**
     * Every stored user is wrapped as a success, so this never reports loading or error.
     */
    val userPoints: LiveData<Resource<MiddlewareUser>> =
        preferenceStorage.user.map { Resource.success(MiddlewareUser.fromPref(it)) }.asLiveData()

    /**
     * Starts as loading, so the balance card shows progress until a balance arrives.
     */
    val balanceSummary = MutableStateFlow<Resource<BalanceSummaryUiState?>>(Resource.loading())

    val financialAnalysisSummary = MutableStateFlow<Resource<FinancialAnalysisSummaryUiState>>(Resource.loading())

    /** The literacy cards of the home's carousel. */
    val dfls = DflListResource(dflRepository, false, dflRepository.appExecutors, dflRepository.preferenceStorage).asLiveData()

    init {
        refresh()
    }

    /**
     * Each call launches new coroutines and does not cancel those of an earlier call.
     */
    fun refresh() {
        // The cache takes the transactions the server holds; the balance below follows the cache.
        viewModelScope.launch { runCatching { syncMonthsUseCase.repository.removeTransaction() } }
        viewModelScope.launch { loadBalanceSummary() }
        viewModelScope.launch {
            val result = syncMonthsUseCase(Unit)
            // Null data, as while loading or on error, gives a null card state, while the status,
            // code and error still pass through.
            val summary = result.data as TrackerSummary?
            // The use case's status, code and error are kept; only the data is mapped for the card.
            financialAnalysisSummary.value = Resource(result.status, summary?.let {
                // The user's name is read when the result arrives and is null when no user is
                // logged in. Each most-spent category goes through the mapper into a new
                // ArrayList, in the same order.
                FinancialAnalysisSummaryUiState(
                    it.totalExpenseRecordedDays,
                    it.totalSavedAmount,
                    ArrayList(it.mostSpentCategories.map(categoryMapper::map)),
                    it.summaryMonth,
                    it.expenseMonth,
                    userRepository.userHelper.getLoggedInUser()?.name
                )
            }, result.code, result.error)
        }
    }
}
