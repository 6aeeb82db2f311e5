/*
 * Loads the balance-only tracker summary for the home screen and publishes each emission to the
 * view model's balanceSummary as a success resource.
 */
package app.home

import app.tracker.flows.BalanceSummaryUseCase
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.ui.home.HomeViewModel
import io.re21.vo.Resource
import timber.log.Timber
import app.tracker.filter.TrackerSummaryUiState.BalanceSummaryUiState

internal suspend fun HomeViewModel.loadBalanceSummary() {
    // Keeps every default filter setting and changes only the type to Balance.
    val filter = TrackerFilter.DEFAULT.copy(type = TrackerFilter.FilterType.Balance)
    balanceSummaryUseCase(BalanceSummaryUseCase.BalanceSummaryParams(filter))
        .collect { resource ->
            Timber.d("loadBalanceSummary: $resource")
            // When a resource carries no data, the result falls back to
            // BalanceSummaryUiState.EMPTY, so the loading and error statuses are never passed on
            // from here.
            val uiSummary: BalanceSummaryUiState? = ((resource as Resource<*>).data as BalanceSummaryUseCase.BalanceSummaryResult?)?.run {
                BalanceSummaryUiState(
                    totalIncome,
                    totalExpense,
                    balance,
                    isEmpty
                )
            } ?: BalanceSummaryUiState.EMPTY
            Timber.d("collectLatest: ${uiSummary}")
            balanceSummary.value = Resource.success(uiSummary)
        }
}
