/*
 * Forwards every emitted balance summary to the controller until cancelled.
 */
package app.home

import io.re21.ui.home.HomeFragment

suspend fun HomeFragment.observeBalanceSummary() {
    viewModel.balanceSummary.collect {
        controller.setBalanceSummaryResource(it)
    }
}
