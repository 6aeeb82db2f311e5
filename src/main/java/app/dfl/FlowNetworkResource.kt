/*
 * Base for cached resources: asFlow emits Resource values, while subclasses supply the call, the
 * Room query, the saving step, the fetch rule and an optional failure hook.
 */
package app.dfl

import io.re21.util.HttpStatus
import io.re21.vo.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import response.ApiErrorResponse
import response.ApiResponse
import response.ApiSuccessResponse
import retrofit2.Response

/**
 * Data kept in Room and refreshed from the server (the base that DflItemListResource extends): the
 * stored rows are read once; when shouldFetch allows, loading is emitted with them and the call is
 * made, a success is saved and a failure calls onFetchFailed; then the stored rows are followed as
 * success, or as error after a failed call.
 */
abstract class FlowNetworkResource<T> {

    fun asFlow(): Flow<Resource<T>> = flow {
        // Only the first stored value decides shouldFetch and goes with the loading state; later
        // rows come from the second loadFromDb at the end.
        val stored = loadFromDb().first()
        var failure: ApiErrorResponse<*>? = null
        if (shouldFetch(stored)) {
            emit(Resource.loading(stored))
            // A thrown exception becomes an error response instead of ending the flow.
            val response = try {
                ApiResponse.ApiResponseFactory.fromResponse(createCall())
            } catch (e: Exception) {
                ApiResponse.ApiResponseFactory.fromThrowable(e)
            }
            when (response) {
                is ApiSuccessResponse<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    saveCallResult(response.body as T)
                }
                is ApiErrorResponse<*> -> {
                    onFetchFailed()
                    failure = response
                }
                else -> Unit
            }
        }
        val error = failure
        if (error == null) {
            emitAll(loadFromDb().map { Resource.success(it) })
        } else {
            // Codes HttpStatus can't resolve are reported as SERVICE_UNAVAILABLE, so the error
            // always carries a status.
            val code = HttpStatus.resolve(error.code) ?: HttpStatus.SERVICE_UNAVAILABLE
            emitAll(loadFromDb().map { Resource.error(it, code, error.error) })
        }
    }

    abstract suspend fun createCall(): Response<T>

    /**
     * Called twice per collection: once for the first value, once to follow changes.
     */
    abstract fun loadFromDb(): Flow<T>

    open fun onFetchFailed() {}

    abstract suspend fun saveCallResult(data: T)

    abstract suspend fun shouldFetch(data: T?): Boolean
}
