/*
 * Keeps the quiz screen's state as LiveData, each value with a mutable backing field and a
 * read-only view for observers. Setting quizIdData makes the quiz switchMap start a new page fetch
 * from the repository. updateNavigationState derives hasNext and hasPrevious from the current page
 * index and page count.
 */
package io.re21.ui.dfl.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.dfl.DflItemsPageFetcher
import app.dfl.DflRepository
import app.dfl.quiz.QuizAction
import app.net.Event
import app.net.NullableLiveData
import javax.inject.Inject

class ObbeLiaViewModel @Inject constructor(
    val dflRepository: DflRepository,
): ViewModel() {
    @JvmField val pagesData = MutableLiveData<Event<QuizAction>>()
    val pages: LiveData<Event<QuizAction>> = pagesData

    internal val quizIdData = MutableLiveData<Long>()
    val pageIndexData = MutableLiveData<Int>()
    val pageIndex: LiveData<Int> = pageIndexData
    @JvmField internal val pageCountData = MutableLiveData<Int>()
    @JvmField val pageCount: LiveData<Int> = pageCountData
    private val hasPreviousData = MutableLiveData<Boolean>()
    val hasPrevious: LiveData<Boolean> = hasPreviousData
    private val hasNextData = MutableLiveData<Boolean>()
    val hasNext: LiveData<Boolean> = hasNextData
    val answersData = MutableLiveData<Map<Long, Long>>()
    val answers: LiveData<Map<Long, Long>> = answersData
    /**
     * A null id maps to an empty NullableLiveData instead of a fetch. Each new id replaces the
     * previous fetch as the source.
     */
    val quiz = Transformations.switchMap(quizIdData) { pageId ->
        pageId?.let {
            DflItemsPageFetcher(pageId, dflRepository.appExecutors, dflRepository).asLiveData()
        } ?: NullableLiveData()
    }

    fun updateNavigationState() {
        hasNextData.value = hasNextPage()
        hasPreviousData.value = pageIndex.value?.let { it > 0 } ?: false
    }

    fun hasNextPage(): Boolean {
        val index = pageIndex.value ?: 0
        // With a page count of 3, index 1 gives 1 < 2, which is true, and index 2 gives false. An
        // unset count becomes -1, so there is no next page.
        return index < ((pageCount.value ?: 0) - 1)
    }
}
