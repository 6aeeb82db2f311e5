package app.home

import io.re21.ui.home.HomeFragment

/**
 * Collects the view model's financial analysis summary and forwards each
 * resource to the summary binding.
 */
internal suspend fun HomeFragment.observeFinancialSummary() {
    val vm = viewModel
    // Suspends for as long as the flow keeps emitting, so it does not return until collection
    // ends.
    vm.financialAnalysisSummary.collect { resource ->
        controller.setFinancialAnalysisSummaryResource(resource)
    }
}
