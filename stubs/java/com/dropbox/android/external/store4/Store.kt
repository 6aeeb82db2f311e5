// Stand-in for Dropbox Store 4 (com.dropbox.mobile.store:store4), which is not served here: only the
// members the app calls (Fetcher.of, StoreBuilder.from(...).build(), Store.get). Responses are
// fetched through the fetcher, kept in an in-memory source of truth and streamed as StoreResponses.
package com.dropbox.android.external.store4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.util.concurrent.ConcurrentHashMap

class Fetcher<Key : Any, Output : Any> private constructor(internal val fetch: suspend (Key) -> Output) {
    companion object {
        fun <Key : Any, Output : Any> of(fetch: suspend (key: Key) -> Output): Fetcher<Key, Output> = Fetcher(fetch)
    }
}

class StoreBuilder<Key : Any, Output : Any> private constructor(private val fetcher: Fetcher<Key, Output>) {
    fun build(): Store<Key, Output> = Store(fetcher)

    companion object {
        fun <Key : Any, Output : Any> from(fetcher: Fetcher<Key, Output>): StoreBuilder<Key, Output> = StoreBuilder(fetcher)
    }
}

sealed class StoreResponse<out T> {
    object Loading : StoreResponse<Nothing>()
    data class Data<T>(val value: T) : StoreResponse<T>()
    data class Error(val error: Throwable) : StoreResponse<Nothing>()
}

class Store<Key : Any, Output : Any> internal constructor(private val fetcher: Fetcher<Key, Output>) {
    private val sourceOfTruth = ConcurrentHashMap<Key, Output>()

    /** Emits the kept value if there is one; fetches when there is none or when refresh is asked. */
    fun stream(key: Key, refresh: Boolean): Flow<StoreResponse<Output>> = flow {
        val kept = sourceOfTruth[key]
        if (kept != null) {
            emit(StoreResponse.Data(kept))
            if (!refresh) return@flow
        }
        emit(StoreResponse.Loading)
        val fetched = try {
            fetcher.fetch(key)
        } catch (e: Exception) {
            emit(StoreResponse.Error(e))
            return@flow
        }
        sourceOfTruth[key] = fetched
        emit(StoreResponse.Data(fetched))
    }
}

/** The kept value for key, else the fetched one; a failed fetch is thrown. */
suspend fun <Key : Any, Output : Any> Store<Key, Output>.get(key: Key): Output =
    when (val response = stream(key, refresh = false).first { it !is StoreResponse.Loading }) {
        is StoreResponse.Data -> response.value
        is StoreResponse.Error -> throw response.error
        StoreResponse.Loading -> throw IllegalStateException()
    }
