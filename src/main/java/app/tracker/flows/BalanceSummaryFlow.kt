/*
 * Converts a stream of transaction-list resources into balance summary resources, emitting one
 * result for each upstream value. Each collect wraps the caller's collector in a new
 * BalanceSummaryCollector, so separate collections share no state.
 */
package app.tracker.flows

import app.tracker.model.Transaction
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceSummaryFlow(
  val upstream: Flow<Resource<List<Transaction>>>,
) : Flow<Resource<BalanceSummaryUseCase.BalanceSummaryResult>> {

  override suspend fun collect(
    collector: FlowCollector<Resource<BalanceSummaryUseCase.BalanceSummaryResult>>
  ) {
    upstream.collect(BalanceSummaryCollector(collector))
  }

  class BalanceSummaryCollector(
    private val collector: FlowCollector<Resource<BalanceSummaryUseCase.BalanceSummaryResult>>
  ) : FlowCollector<Resource<List<Transaction>>> {

    override suspend fun emit(value: Resource<List<Transaction>>) {
      // The calculator is built from the whole resource, not just its data, before map applies it.
      collector.emit(value.map(BalanceSummaryCalculator(value)) as Resource<BalanceSummaryUseCase.BalanceSummaryResult>)
    }
  }

}
