// Stand-in for androidx.paging's Pager, PagingConfig, PagingData, LoadState and
// CombinedLoadStates (paging-common is not served): the Pager refreshes the local cache through
// its RemoteMediator, then reads the pages of a fresh PagingSource one after another, and starts
// again with a new source each time the source is invalidated.
package androidx.paging

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PagingConfig(val pageSize: Int)

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)
    object Loading : LoadState(false)
    class Error(val error: Throwable) : LoadState(false)
}

class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/** The load states of the local source and of the remote mediator, and the two joined. */
class CombinedLoadStates(val source: LoadStates, val mediator: LoadStates?) {
    val refresh: LoadState = pick(source.refresh, mediator?.refresh)
    val prepend: LoadState = pick(source.prepend, mediator?.prepend)
    val append: LoadState = pick(source.append, mediator?.append)

    // A remote load in progress or failed shows over the source's state.
    private fun pick(source: LoadState, remote: LoadState?): LoadState =
        if (remote is LoadState.Loading || remote is LoadState.Error) remote else source
}

/** The items loaded so far, and the load states they were loaded under. */
class PagingData<Value : Any>(val items: List<Value>, val loadStates: CombinedLoadStates)

class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val remoteMediator: RemoteMediator<Key, Value>? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = channelFlow {
        val idle = LoadState.NotLoading(false)
        var remote: LoadStates? = remoteMediator?.let { LoadStates(LoadState.Loading, idle, idle) }
        val mutex = Mutex()
        var pages = listOf<PagingSource.LoadResult.Page<Key, Value>>()

        var sourceStates = LoadStates(LoadState.Loading, idle, idle)

        suspend fun emit(source: LoadStates = sourceStates) {
            sourceStates = source
            send(PagingData(pages.flatMap { it.data }, CombinedLoadStates(source, remote)))
        }

        // Reads the pages of source one after another, up to the last or until it goes stale.
        suspend fun readPages(source: PagingSource<Key, Value>): List<PagingSource.LoadResult.Page<Key, Value>> {
            var loaded = listOf<PagingSource.LoadResult.Page<Key, Value>>()
            var key = initialKey
            var loadType = LoadType.REFRESH
            // Every page is read up front, until nextKey is null or the source goes stale; the
            // paging library loads pages only as the presenter nears the loaded edge, within the
            // prefetch distance.
            while (!source.invalid) {
                // Each load, the refresh included, asks for pageSize items; in the library a
                // refresh asks for initialLoadSize, which defaults to three pages.
                when (val result = source.load(PagingSource.LoadParams(loadType, key, config.pageSize))) {
                    is PagingSource.LoadResult.Error -> throw result.throwable
                    is PagingSource.LoadResult.Page -> {
                        loaded = loaded + result
                        key = result.nextKey ?: break
                        loadType = LoadType.APPEND
                    }
                }
            }
            return loaded
        }

        suspend fun loadAll(source: PagingSource<Key, Value>) = mutex.withLock {
            emit(LoadStates(LoadState.Loading, idle, idle))
            val loaded = try {
                readPages(source)
            } catch (e: Exception) {
                emit(LoadStates(LoadState.Error(e), idle, idle))
                return@withLock
            }
            if (source.invalid) return@withLock
            pages = loaded
            emit(LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true)))
        }

        fun start() {
            val source = pagingSourceFactory()
            source.registerInvalidatedCallback { start() }
            launch { loadAll(source) }
        }

        // The first remote page replaces the cache; each next one is asked for after the last item
        // the cache holds, until the remote list ends, fails, or adds nothing.
        remoteMediator?.let { mediator ->
            launch {
                var loadType = LoadType.REFRESH
                var state = PagingState(pages, null)
                var held = -1
                // The mediator is called again and again here until it ends; the library calls
                // APPEND only when paging reaches the end of the cached data.
                while (true) {
                    val result = mediator.load(loadType, state)
                    remote = when (result) {
                        is RemoteMediator.MediatorResult.Error -> LoadStates(LoadState.Error(result.throwable), idle, idle)
                        is RemoteMediator.MediatorResult.Success ->
                            LoadStates(idle, idle, LoadState.NotLoading(result.endOfPaginationReached))
                    }
                    emit()
                    if (result !is RemoteMediator.MediatorResult.Success || result.endOfPaginationReached) break
                    val cached = try {
                        readPages(pagingSourceFactory())
                    } catch (e: Exception) {
                        break
                    }
                    val count = cached.sumOf { it.data.size }
                    if (count == held) break
                    held = count
                    loadType = LoadType.APPEND
                    state = PagingState(cached, null)
                }
            }
        }
        start()
        awaitClose()
    }
}
