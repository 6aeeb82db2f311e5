/*
 * Builds the two list screens of a DFL from the navigation arguments, either as item groups or as
 * items. Every change to `queryState`, and every emission on `loadDataSignal`, sends the current
 * `Query` into both pipelines. `itemGroups` reacts only to `Group` queries and keeps its latest
 * value for the UI. `items` reacts only to `Item` queries and stays cold, so `init` starts it by
 * collecting it. That collection also keeps `preTestItem` up to date.
 */
package io.re21.ui.dfl.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dfl.DflItemListResource
import app.dfl.DflRepository
import data.getDflGroups
import app.dfl.results.DflListSource
import app.dfl.results.DflRepositoryHolder
import app.ui.dfl.DflItemGroupListItemUiState
import app.ui.dfl.DflListFragmentArgs
import app.ui.dfl.DflListItemsMapper
import io.re21.vo.Resource
import io.re21.vo.Status
import io.re21.vo.dfl.DflItem
import io.re21.vo.dfl.DflItemGroup
import io.re21.vo.dfl.DflType
import io.re21.vo.map
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DflListViewModel(
    private val repository: DflListSource,
    private val dataSource: DflRepositoryHolder,
    dflRepository: DflRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val state = DflListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    data class Query(
        val dflId: Long,
        val group: DflItemGroup?,
        val screenType: DflListScreenType,
        val dflType: DflType
    )

    /**
     * Emitting here re-runs both pipelines with the current query, for example to retry after an
     * error.
     */
    val loadDataSignal = MutableSharedFlow<Unit>()
    val queryState = MutableStateFlow<Query?>(null)

    /**
     * Emits once at the start so `queryFlow` can fire before any reload signal arrives.
     */
    private val initialLoad = kotlinx.coroutines.flow.flow {
        emit(Unit)
        emitAll(loadDataSignal)
    }
    /**
     * `combine` waits until both flows have emitted. After that, every reload signal or query
     * change re-emits the latest query, which may still be null.
     */
    private val queryFlow =
        kotlinx.coroutines.flow.combine(initialLoad, queryState) { _, query -> query }

    val itemGroups = queryFlow.transformLatest<Query?, Resource<List<DflItemGroupListItemUiState>>> { query ->
        if (query == null || query.screenType != DflListScreenType.Group) return@transformLatest

        emit(Resource.loading(null))
        // The fetch runs with `tokenStore` as its coroutine context.
        when (val result = withContext(repository.repository.tokenStore) {
            repository.repository.getDflGroups(query.dflId)
        }) {
            is DflListSource.DflListResult.Success -> {
                emit(Resource.success(result.data.map {
                    // Each group is paired with the group whose order is one lower, so order 3
                    // looks for order 2. When no such group exists, null is passed to
                    // `isAccessible`.
                    val prevGroup = result.data.find { prevStep -> prevStep.order == it.order?.minus(1) }
                    if (state.dfl.startedAt == null) OffsetDateTime.now()
                    DflItemGroupListItemUiState(it, it.isAccessible(prevGroup))
                }))
            }
            is DflListSource.DflListResult.Error -> {
                emit(Resource.errorOrDefault<List<DflItemGroupListItemUiState>>(error = result.error))
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading(null))

    val items = queryFlow.flatMapLatest { query ->
        val resource = if (query?.screenType == DflListScreenType.Item) {
            // Tutorials load their items by DFL id with no group. Other types load by the selected
            // group's id.
            if (query.dflType == DflType.Tutorial) {
                DflItemListResource(dataSource.repository, null, query.dflId).asFlow()
                    .flowOn(dataSource.repository.tokenStore)
                    .map { it.map(DflListItemsMapper(this)) }
            } else {
                DflItemListResource(dataSource.repository, query.group?.id, null).asFlow()
                    .flowOn(dataSource.repository.tokenStore)
                    .map { it.map(DflListItemsMapper(this)) }
            }
        } else {
            // Non-item queries still produce a single loading value, because `onStart` applies to
            // this empty flow as well.
            kotlinx.coroutines.flow.emptyFlow()
        }

        // Each query's flow starts with a loading value and is cancelled when flatMapLatest
        // moves on.
        resource.onStart { emit(Resource.loading(null)) }
    }

    var preTestItem: DflItem? = null

    init {
        viewModelScope.launch {
            // Each collector of `items` runs its own load.
            items.collect {
                // Only successful results update the field, so it keeps its last value while
                // loading or after an error. It becomes null when a successful list has no
                // `PreTest` item.
                if (it.status == Status.SUCCESS) {
                    preTestItem =
                        it.data?.firstOrNull { it -> it.item.type == DflItem.DflItemType.PreTest }?.item
                }
            }
        }
    }
}
