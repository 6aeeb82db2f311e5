package app.transaction.refresh

import io.re21.vo.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class CoroutineUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {
    suspend operator fun invoke(parameters: P): Resource<R> {
        return try {
            // Both execute and wrapping its result in a success Resource run on the injected
            // dispatcher.
            withContext(coroutineDispatcher) {
                Resource.success(execute(parameters))
            }
        } catch (e: Exception) {
            nx.a_2.a.b(e)
            return Resource.fromThrowable(e)
        }
    }

    abstract suspend fun execute(parameters: P): R
}
