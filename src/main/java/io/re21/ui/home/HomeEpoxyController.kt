/*
 * Builds the home list from three stored resources; each setter stores its resource and requests a
 * rebuild. buildModels adds the balance card (full or empty), then the financial analysis card,
 * then the literacy carousel, skipping any whose resource or data is null. Balance card clicks go
 * to the tracker-planner listener and carousel item clicks to the literacy listener given at
 * construction.
 */
package io.re21.ui.home

import android.view.View
import app.di.HomeBalanceCardModel
import app.di.HomeBalanceEmptyCardModel
import app.di.HomeFinancialAnalysisSummaryCardModel
import app.tracker.filter.TrackerSummaryUiState
import com.airbnb.epoxy.EpoxyController
import io.re21.ui.dfl.DflEpoxyController
import io.re21.ui.dfl.dflCarousel
import io.re21.vo.dfl.Dfl
import io.re21.vo.Resource

/**
 * Home cards: the balance card (or, with no transactions yet, the empty card that opens the
 * tracker), the financial analysis card and the carousel of literacy cards.
 */
class HomeEpoxyController(
    private val trackerPlannerClickListener: TrackerPlannerClickListener,
    private val dflItemClickListener: DflEpoxyController.DflItemClickListener
) : EpoxyController() {

    /**
     * Minimal click contract; HomeClickListener narrows it for the empty balance card's listener.
     */
    interface ClickListener {
        fun onClick()
    }

    interface HomeClickListener : ClickListener

    interface TrackerPlannerClickListener {
        fun onTrackerPlannerClick()
    }

    private var balanceSummaryResource: Resource<TrackerSummaryUiState.BalanceSummaryUiState?>? = null
    private var financialAnalysisSummaryResource: Resource<TrackerSummaryUiState.FinancialAnalysisSummaryUiState>? = null
    private var dflItemsResource: Resource<List<Dfl>>? = null

    override fun buildModels() {
        // Nothing is added until balance data exists, so a resource without data shows no balance
        // card at all.
        balanceSummaryResource?.data?.let { summary ->
            if (summary.isEmpty) {
                add(HomeBalanceEmptyCardModel().apply {
                    // A fixed id lets Epoxy match the card across rebuilds instead of recreating
                    // it.
                    id("balance_empty_card")
                    // The empty card takes a HomeClickListener while the full card takes a
                    // View.OnClickListener, yet both end in the same tracker-planner click.
                    onClickListener_OnClickListener = object : HomeClickListener {
                        override fun onClick() = trackerPlannerClickListener.onTrackerPlannerClick()
                    }
                })
            } else {
                add(HomeBalanceCardModel().apply {
                    id("balance_card")
                    onClickListener_OnClickListener = View.OnClickListener { trackerPlannerClickListener.onTrackerPlannerClick() }
                    balanceSummaryUiState = summary
                })
            }
        }
        financialAnalysisSummaryResource?.data?.let { summary ->
            add(HomeFinancialAnalysisSummaryCardModel().apply {
                id("financial_analysis_summary_card")
                summaryUiState = summary
            })
        }
        // Added last, so the carousel always sits below the cards.
        dflItemsResource?.data?.let { dfls -> dflCarousel(dfls, dflItemClickListener) }
    }

    fun setDflItemsResource(resource: Resource<List<Dfl>>?) {
        dflItemsResource = resource
        // Every setter requests a rebuild, and each build reads all three stored resources, so the
        // order of setter calls does not matter.
        requestModelBuild()
    }

    fun setBalanceSummaryResource(resource: Resource<TrackerSummaryUiState.BalanceSummaryUiState?>?) {
        balanceSummaryResource = resource
        requestModelBuild()
    }

    fun setFinancialAnalysisSummaryResource(resource: Resource<TrackerSummaryUiState.FinancialAnalysisSummaryUiState>?) {
        financialAnalysisSummaryResource = resource
        requestModelBuild()
    }
}
