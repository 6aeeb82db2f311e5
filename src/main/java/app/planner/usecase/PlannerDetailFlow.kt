/*
 * Each value from the upstream flow goes through loadPlannerDetail before it reaches the
 * collector, and every collection collects the upstream again.
 */
package app.planner.usecase

import io.re21.vo.Resource
import io.re21.vo.expense.planner.ElneLioDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlannerDetailFlow(
    private val upstream: Flow<Resource<ElneLioDetail>>,
    private val useCase: GetPlannerUseCase,
) : Flow<Resource<ElneLioDetail>> {
    override suspend fun collect(collector: FlowCollector<Resource<ElneLioDetail>>) {
        upstream.collect(object : FlowCollector<Resource<ElneLioDetail>> {
            override suspend fun emit(value: Resource<ElneLioDetail>) {
                // Emission waits for the lookups, so the upstream is suspended until this value is
                // done.
                collector.emit(
                    useCase.loadPlannerDetail(value)
                )
            }
        })
    }
}
