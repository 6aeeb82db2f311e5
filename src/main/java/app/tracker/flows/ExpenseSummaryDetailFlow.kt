/*
 * Converts each transaction-list resource from the upstream into an expense summary detail
 * resource, shaped by the params given at construction. Each collect subscribes to the upstream
 * with a new collector that holds the caller's collector and those params, and each upstream value
 * yields one emission downstream.
 */
package app.tracker.flows

import app.tracker.model.Transaction
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpenseSummaryDetailFlow(
  val upstream: Flow<Resource<List<Transaction>>>,
  val summaryDetailFilter: ExpenseSummaryDetailUseCase.ExpenseSummaryDetailParams
    ) : Flow<Resource<ExpenseSummaryDetailUseCase.ExpenseSummaryDetailResult>> {

  override suspend fun collect(
    collector: FlowCollector<Resource<ExpenseSummaryDetailUseCase.ExpenseSummaryDetailResult>>
  ) {
    upstream.collect(ExpenseSummaryDetailCollector(collector, summaryDetailFilter))
  }

  class ExpenseSummaryDetailCollector(
    private val collector: FlowCollector<Resource<ExpenseSummaryDetailUseCase.ExpenseSummaryDetailResult>>,
    private val summaryDetailFilter: ExpenseSummaryDetailUseCase.ExpenseSummaryDetailParams
  ) : FlowCollector<Resource<List<Transaction>>> {

    override suspend fun emit(
      value: Resource<List<Transaction>>
    ) {
      // The mapper receives both the whole resource and the params, and let only names the params
      // for this call.
      collector.emit(summaryDetailFilter.let { params ->
        value.map(
          transform = ExpenseSummaryMapper(value, params)
        ) as Resource<ExpenseSummaryDetailUseCase.ExpenseSummaryDetailResult>
      })
    }
  }

}
