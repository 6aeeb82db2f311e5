/*
 * Wraps a load outcome as a status, optional data, an HTTP status and an optional error. The
 * factories keep these consistent: loading uses PROCESSING, success defaults to OK, and every
 * error carries a ResourceError.
 */
package io.re21.vo

import response.ApiResponse
import io.re21.util.HttpStatus

@Suppress("UNCHECKED_CAST")
data class Resource<out T>(
  val status: Status,
  val data: T?,
  val code: HttpStatus,
  val error: ResourceError?
) {
  val isError get() = status == Status.ERROR
  val isLoading get() = status == Status.LOADING
  /**
   * Null data and an empty List both count as empty.
   */
  val isDataEmpty get() = data == null || (data is List<*> && data.isEmpty())
  val isSuccess get() = status == Status.SUCCESS
  /** A loading state shows its indicator or error message while loading or on error. */
  val isContentVisible get() = isLoading || isError

  companion object {
    fun <T> loading(data: T? = null) = Resource<T>(status = Status.LOADING, data = data, code = HttpStatus.PROCESSING, error = null)

    fun <T> success(data: T? = null, code: HttpStatus = HttpStatus.OK) = Resource<T>(status = Status.SUCCESS, data = data, code = code, error = null)

    fun <T> error(
      data: T? = null,
      code: HttpStatus,
      error: ResourceError
    ) = Resource<T>(status = Status.ERROR, data = data, code = code, error = error)

    /**
     * Leaves data null and uses INTERNAL_SERVER_ERROR unless a status is given.
     */
    fun <T> errorOrDefault(
      status: HttpStatus = HttpStatus.INTERNAL_SERVER_ERROR,
      error: ResourceError
    ) = error<T>(code = status, error = error)

    fun <T> fromThrowable(e: Throwable): Resource<T> {
      val errorInfo = ApiResponse.ApiResponseFactory.fromThrowable(e)

      return error(
        code = HttpStatus.resolve(errorInfo.code) ?: HttpStatus.SERVICE_UNAVAILABLE,
        error = errorInfo.error
      )
    }
  }
}
