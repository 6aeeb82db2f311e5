/*
 * Holds the card and item that the literacy screens share, since every screen takes it scoped to
 * dfl_nav_graph; DflListFragment sets dfl on view creation and dflItem before opening an item. The
 * update and point methods read those fields, so they have nothing to work on until both are set.
 */
package io.re21.ui.dfl

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.dfl.DflItemStatusUpdate
import app.dfl.DflPointContextFetch
import app.dfl.DflRepository
import app.dfl.DflTaskRunner
import app.dfl.ItemStatusUpdater
import app.net.NullableLiveData
import app.profile.UserRepository
import dfl.PointRepository
import io.re21.vo.PointContext
import io.re21.vo.dfl.Dfl
import io.re21.vo.dfl.DflItem
import io.re21.vo.dfl.DflItemStatus

/**
 * Shared by the screens of the literacy navigation graph: the card and the item being worked on,
 * their status updates and the points earned for them.
 */
class DflNavGraphViewModel(
    @JvmField val repository: DflRepository,
    private val pointRepository: PointRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    @JvmField
    var dfl: Dfl? = null

    @JvmField
    var dflItem: DflItem? = null

    /**
     * Stores the item's new status locally and sends it to the server; with no card or item there is
     * nothing to update and an empty source is returned.
     */
    fun updateItemStatus(status: DflItemStatus): LiveData<*> {
        // The card id is checked first: with no card, even a set item is not updated.
        val dflId = dfl?.id ?: return NullableLiveData<Any>()
        val item = dflItem ?: return NullableLiveData<Any>()
        // ItemStatusUpdater runs on the background executor; a separate DflItemStatusUpdate is
        // returned for the caller to observe.
        repository.appExecutors.backgroundExecutor.execute(ItemStatusUpdater(status, repository, dflId, item))
        return DflItemStatusUpdate(repository, dflId, item, status, repository.appExecutors).asLiveData()
    }

    /** Stores the item's quiz status locally; the server marks it itself when the quiz answers arrive. */
    fun updateQuizStatus(status: DflItemStatus) {
        val dflId = dfl?.id ?: return
        val item = dflItem ?: return
        repository.appExecutors.backgroundExecutor.execute(DflTaskRunner(status, repository, dflId, item, 0))
    }

    /** The points of the given item (the current item when null) for one context. */
    fun getPointLiveData(item: DflItem?, pointContext: PointContext): LiveData<*> {
        // A passed item wins over the current one; e.g. a null item with dflItem of id 12 gives
        // point data for 12, and both null give the empty source.
        val itemId = (item ?: dflItem)?.id ?: return NullableLiveData<Any>()
        return DflPointContextFetch(
            pointRepository, itemId, pointContext, pointRepository.appExecutors, pointRepository.preferenceStorage
        ).asLiveData()
    }
}
