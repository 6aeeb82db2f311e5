/*
 * Base class for suspend use cases: invoke runs the subclass's doInvoke on the given dispatcher
 * and wraps its result in a Resource.
 */
package app.transaction.refresh

import io.re21.vo.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class CoroutineUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(parameters: P): Resource<R> {
        return try {
            withContext(coroutineDispatcher) {
                Resource.success(doInvoke(parameters))
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e)
            return Resource.fromThrowable(e)
        }
    }

    abstract suspend fun doInvoke(parameters: P): R
}
