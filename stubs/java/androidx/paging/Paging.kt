// Stand-in for androidx.paging's PagingSource, PagingState, LoadType and RemoteMediator
// (paging-common is not served): pages of items loaded by key, the loaded pages as a state, and
// the mediator that fills the local cache from the network.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

enum class LoadType { REFRESH, PREPEND, APPEND }

abstract class PagingSource<Key : Any, Value : Any> {
    private val invalidFlag = AtomicBoolean(false)
    private val onInvalidated = CopyOnWriteArrayList<() -> Unit>()

    val invalid: Boolean
        get() = invalidFlag.get()

    fun invalidate() {
        if (invalidFlag.compareAndSet(false, true)) onInvalidated.forEach { it() }
    }

    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        onInvalidated.add(onInvalidatedCallback)
        if (invalid) onInvalidatedCallback()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    /** A load of loadSize items at key, towards the end (APPEND), the start (PREPEND), or anew. */
    class LoadParams<Key : Any>(val loadType: LoadType, val key: Key?, val loadSize: Int)

    /**
     * Only Error and Page exist here; the library also has Invalid, for a load that finds its
     * source stale.
     */
    sealed class LoadResult<Key : Any, Value : Any> {
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>()
    }
}

/** The pages loaded so far, and the position of the item last seen (the anchor). */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    /** The loaded item at position, or the nearest loaded one when it falls outside the pages. */
    fun closestItemToPosition(anchorPosition: Int): Value? {
        val items = pages.flatMap { it.data }
        if (items.isEmpty()) return null
        return items[anchorPosition.coerceIn(0, items.size - 1)]
    }
}

abstract class RemoteMediator<Key : Any, Value : Any> {
    abstract suspend fun load(loadType: LoadType, state: PagingState<Key, Value>): MediatorResult

    sealed class MediatorResult {
        class Error(val throwable: Throwable) : MediatorResult()
        class Success(val endOfPaginationReached: Boolean) : MediatorResult()
    }
}

/** Pages a PositionalDataSource by item position; the source's loads run on fetchDispatcher. */
internal class PositionalPagingSource<Value : Any>(
    private val fetchDispatcher: CoroutineDispatcher,
    private val dataSource: PositionalDataSource<Value>
) : PagingSource<Int, Value>() {

    init {
        dataSource.addInvalidatedCallback { invalidate() }
        registerInvalidatedCallback { dataSource.invalidate() }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(fetchDispatcher) {
        try {
            when (params.loadType) {
                LoadType.REFRESH -> {
                    var page: LoadResult<Int, Value> = LoadResult.Page(emptyList(), null, null)
                    val initial = PositionalDataSource.LoadInitialParams(params.key ?: 0, params.loadSize, params.loadSize, false)
                    dataSource.loadInitial(initial, object : PositionalDataSource.LoadInitialCallback<Value>() {
                        override fun onResult(data: List<Value>, position: Int, totalCount: Int) {
                            val end = position + data.size
                            // This Page has no itemsBefore or itemsAfter, which the library's Page
                            // carries for placeholders; totalCount only decides nextKey.
                            page = LoadResult.Page(data, if (position > 0) position else null, if (end < totalCount) end else null)
                        }
                    })
                    // Only a result given before loadInitial returns is used, else an empty last
                    // page comes back; the library suspends until the callback runs, and loadRange
                    // below works the same way here.
                    page
                }
                else -> {
                    val key = params.key ?: 0
                    // Prepending loads the items just before key; appending loads from key on.
                    val start = if (params.loadType == LoadType.PREPEND) maxOf(0, key - params.loadSize) else key
                    val size = if (params.loadType == LoadType.PREPEND) key - start else params.loadSize
                    var loaded: List<Value> = emptyList()
                    dataSource.loadRange(PositionalDataSource.LoadRangeParams(start, size), object : PositionalDataSource.LoadRangeCallback<Value>() {
                        override fun onResult(data: List<Value>) {
                            loaded = data
                        }
                    })
                    LoadResult.Page(loaded, if (start > 0) start else null, if (loaded.isEmpty()) null else start + loaded.size)
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = state.anchorPosition
}
