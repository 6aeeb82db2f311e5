/*
 * Converts each transaction-list resource from the upstream into an expense summary resource,
 * emitting one result for each upstream value. Each collect creates a new collector that carries
 * the caller's collector and the params.
 */
package app.tracker.flows

import timber.log.Timber
import app.tracker.model.Transaction
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExpenseSummaryFlow(
  val upstream: Flow<Resource<List<Transaction>>>,
  val summaryFilter: ExpenseSummaryUseCase.ExpenseSummaryParams,
) : Flow<Resource<ExpenseSummaryUseCase.ExpenseSummaryResult>> {

  override suspend fun collect(
    collector: FlowCollector<Resource<ExpenseSummaryUseCase.ExpenseSummaryResult>>
  ) {
    upstream.collect(ExpenseSummaryCollector(collector, summaryFilter))
  }

  class ExpenseSummaryCollector(
    private val collector: FlowCollector<Resource<ExpenseSummaryUseCase.ExpenseSummaryResult>>,
    private val summaryFilter: ExpenseSummaryUseCase.ExpenseSummaryParams
  ) : FlowCollector<Resource<List<Transaction>>> {

    override suspend fun emit(
      value: Resource<List<Transaction>>
    ) {
      // Logs the filter and the raw data at debug level through Timber on every emission.
      Timber.d("Filter: ${summaryFilter.filter}, Data: ${value.data}")
      // The params reach only the log line above, and the mapper is built from the resource alone.
      collector.emit(value.map(IncomeSummaryGroupedMapper(value)) as Resource<ExpenseSummaryUseCase.ExpenseSummaryResult>)
    }
  }

}
