/*
 * Lifts a stream of Booleans into a stream of resources by wrapping every upstream value in
 * Resource.success, so this flow itself never emits a loading or error state.
 */
package app.tracker.flows

import io.re21.vo.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeUserFlow(
  val upstream: Flow<Boolean>,
) : Flow<Resource<Boolean>> {

  override suspend fun collect(
    collector: FlowCollector<Resource<Boolean>>
  ) {
     upstream.collect(FirstTimeUserCollector(collector))
  }

  class FirstTimeUserCollector(
    private val collector: FlowCollector<Resource<Boolean>>
      ) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
      collector.emit(Resource.success(value))
    }
  }
}
