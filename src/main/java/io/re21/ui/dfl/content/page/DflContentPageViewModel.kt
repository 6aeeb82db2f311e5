/*
 * Loads one content by its item id and content id pair; a new pair swaps in a new
 * DflContentsResource through switchMap.
 */
package io.re21.ui.dfl.content.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.dfl.DflContentsResource
import app.dfl.DflRepository

/** One page of a lesson: the content with the given id, of the given card item. */
class DflContentPageViewModel(
    private val dflRepository: DflRepository,
) : ViewModel() {

    private val ids = MutableLiveData<Pair<Long, Long>>()

    val content = Transformations.switchMap(ids) { (itemId, contentId) ->
        DflContentsResource(dflRepository, itemId, contentId, dflRepository.appExecutors).asLiveData()
    }

    fun setContent(itemId: Long, contentId: Long) {
        // Pairs compare by value, so (3, 7) set twice loads only once.
        if (ids.value != itemId to contentId) ids.value = itemId to contentId
    }
}
