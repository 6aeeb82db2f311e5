package app.tracker.flows

import app.core.Logger
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the upstream summary flow; the params are carried into each collector and logged with
 * every emission.
 */
class ExpenseSummaryFlow(
  val upstream: Flow<Resource<ExpenseSummaryUseCase.ExpenseSummaryResult>>,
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
  ) : FlowCollector<Resource<ExpenseSummaryUseCase.ExpenseSummaryResult>> {

    override suspend fun emit(
      value: Resource<ExpenseSummaryUseCase.ExpenseSummaryResult>
    ) {
      // The log line is written before mapping, so it shows the raw upstream data for each
      // emission.
      Logger.debug("Filter: ${summaryFilter.filter}, Data: ${value.data}")
      // The mapping here takes only the Resource, not summaryFilter.
      collector.emit(value.map(IncomeSummaryGroupedMapper(value)))
    }
  }

}
