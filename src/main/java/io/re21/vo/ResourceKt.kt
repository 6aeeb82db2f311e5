/*
 * Converts a Resource's data while keeping its status. An error also keeps its code and error,
 * which must be non-null.
 */
package io.re21.vo

fun <I, O> Resource<out I>.map(transform: (I?) -> O): Resource<O> = when (status) {
    Status.LOADING -> Resource.loading(data = transform(data))
    Status.SUCCESS -> Resource.success(data = transform(data))
    Status.ERROR -> Resource.error(data = transform(data), code = code, error = error!!)
}
