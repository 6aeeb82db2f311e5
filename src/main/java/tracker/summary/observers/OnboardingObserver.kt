/*
 * Shows or hides the panels of the summary screen from the current status alone. Each changed
 * status sets all ten visibilities again, so no panel keeps a value from an earlier status.
 * Several views can be visible at once, and a status that no check names would hide every one of
 * them.
 */
package tracker.summary.observers

import android.view.View
import app.tracker.filter.TrackerSummaryUiState
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class OnboardingObserver(private val fragment: TrackerSummaryFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .map { it.status }
            .distinctUntilChanged()
            .collect { status ->
                fragment.binding.run {
                    // Onboarding appears for both Idle and Error, so the initial state and a
                    // failed one share this panel.
                    onboardingView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Idle
                        || status is TrackerSummaryUiState.TrackerSummaryStatus.Error
                    ) View.VISIBLE else View.GONE
                    expenseSummaryView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Content)
                        View.VISIBLE else View.GONE
                    incomeSummaryView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Shown)
                        View.VISIBLE else View.GONE
                    balanceSummaryView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Overview)
                        View.VISIBLE else View.GONE
                    // Ready shows this filter row together with the two buttons below it, while
                    // Empty pairs it with emptyView instead.
                    filterView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Ready
                        || status is TrackerSummaryUiState.TrackerSummaryStatus.Empty
                    ) View.VISIBLE else View.GONE
                    showDetailsButton.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Ready)
                        View.VISIBLE else View.GONE
                    addNewTransactionButton.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Ready)
                        View.VISIBLE else View.GONE
                    emptyView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Empty)
                        View.VISIBLE else View.GONE
                    // Each detail view depends on a single status: Failure for the expense detail
                    // and Partial for the income detail.
                    expenseSummaryDetailView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Failure)
                        View.VISIBLE else View.GONE
                    incomeSummaryDetailView.visibility = if (status is TrackerSummaryUiState.TrackerSummaryStatus.Partial)
                        View.VISIBLE else View.GONE
                }
            }
    }
}
