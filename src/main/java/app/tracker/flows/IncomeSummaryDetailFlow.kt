/*
 * Converts each transaction-list resource from the upstream into an income summary detail
 * resource, using the param given at construction. Each collect subscribes with a new
 * IncomeSummaryDetailCollector, so separate collections share only the upstream and the param.
 */
package app.tracker.flows

import app.tracker.model.Transaction
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncomeSummaryDetailFlow(
  val upstream: Flow<Resource<List<Transaction>>>,
  val incomeDetailFilter: IncomeSummaryDetailUseCase.IncomeSummaryDetailParam,
) : Flow<Resource<IncomeSummaryDetailUseCase.IncomeSummaryDetailResult>> {

  override suspend fun collect(
    collector: FlowCollector<Resource<IncomeSummaryDetailUseCase.IncomeSummaryDetailResult>>
  ) {
    upstream.collect(IncomeSummaryDetailCollector(collector, incomeDetailFilter))
  }

  class IncomeSummaryDetailCollector(
    private val collector: FlowCollector<Resource<IncomeSummaryDetailUseCase.IncomeSummaryDetailResult>>,
    private val incomeDetailFilter: IncomeSummaryDetailUseCase.IncomeSummaryDetailParam
  ) : FlowCollector<Resource<List<Transaction>>> {

    override suspend fun emit(
      value: Resource<List<Transaction>>
    ) {
      // The mapper is built for each emission from the full resource and the param, then applied
      // through map; emit suspends until the downstream collector has handled the result.
      collector.emit(incomeDetailFilter.let { param ->
        value.map(transform = IncomeSummaryDetailMapper(value, param)) as Resource<IncomeSummaryDetailUseCase.IncomeSummaryDetailResult>
      })
    }
  }

}
