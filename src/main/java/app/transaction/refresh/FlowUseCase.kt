/*
 * Base class for streaming use cases: invoke takes the subclass's flow and turns any upstream
 * error into one final Resource emission.
 */
package app.transaction.refresh

import io.re21.vo.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {

    operator fun invoke(parameters: P): Flow<Resource<R>> {
        // flowOn moves the upstream and catch onto the dispatcher, while collectors keep their own
        // context.
        return createFlow(parameters)
            .catch { e -> emit(Resource.fromThrowable(e)) }
            .flowOn(dispatcher)
    }

    abstract fun createFlow(parameters: P): Flow<Resource<R>>
}
