/*
 * Converts each transaction-list resource from the upstream into an income summary resource,
 * emitting one result for each upstream value and taking no parameters. Each collect wraps the
 * caller's collector in a new IncomeSummaryCollector.
 */
package app.tracker.flows

import app.tracker.model.Transaction
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IncomeSummaryFlow(
  val upstream: Flow<Resource<List<Transaction>>>,
) : Flow<Resource<IncomeSummaryUseCase.IncomeSummaryResult>> {

  override suspend fun collect(
    collector: FlowCollector<Resource<IncomeSummaryUseCase.IncomeSummaryResult>>
  ) {
    upstream.collect(IncomeSummaryCollector(collector))
  }

  class IncomeSummaryCollector(
    private val collector: FlowCollector<Resource<IncomeSummaryUseCase.IncomeSummaryResult>>
  ) : FlowCollector<Resource<List<Transaction>>> {

    override suspend fun emit(value: Resource<List<Transaction>>) {
      // The mapper is built from the whole resource before map applies it.
      collector.emit(value.map(IncomeSummaryMapper(value)) as Resource<IncomeSummaryUseCase.IncomeSummaryResult>)
    }

  }
}
