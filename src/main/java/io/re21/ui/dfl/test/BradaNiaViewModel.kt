/*
 * Holds the state of a paged test screen. A test id drives a switchMap that loads that test's
 * items, while the UI sets the page index, page count and answers here. The next and previous
 * flags are derived from index and count only inside refreshNavigation, so it must be called after
 * either one changes. The two send methods each build a new request object and return its LiveData
 * for the caller to observe.
 */
package io.re21.ui.dfl.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.dfl.BradaNiaAnswerSubmit
import app.dfl.BradaNiaAnswerUpload
import app.dfl.DflItemsListFetcher
import app.dfl.DflRepository
import bradania.BradaNiaAction
import app.net.Event
import app.net.NullableLiveData

class BradaNiaViewModel(
        val dflRepository: DflRepository
) : ViewModel() {

    /**
     * Both this and result are the same object; result only narrows the type, so outside code can
     * observe it without posting to it.
     */
    @JvmField val mutableResult = MutableLiveData<Event<BradaNiaAction>>()

    val result = mutableResult as LiveData<Event<BradaNiaAction>>

    val testId = MutableLiveData<Long>()

    // Reloads the test whenever a new id is set; no id yields an empty source.
    val testLive = Transformations.switchMap(testId) { testId ->
        if (testId != null) {
            // A new fetcher is built for each distinct id, so each id change starts a fresh load.
            val fetcher = DflItemsListFetcher(testId, dflRepository.appExecutors, dflRepository)
            fetcher.asLiveData()
        } else {
            NullableLiveData()
        }
    }

    @JvmField val mutablePageIndex = MutableLiveData<Int>()

    val pageIndex = mutablePageIndex as LiveData<Int>

    private val mutablePageCount = MutableLiveData<Int>()

    val pageCount = mutablePageCount as LiveData<Int>

    private val mutableHasPrevious = MutableLiveData<Boolean>()

    val hasPrevious = mutableHasPrevious as LiveData<Boolean>

    private val mutableHasNext = MutableLiveData<Boolean>()

    val hasNext = mutableHasNext as LiveData<Boolean>

    private val mutableAnswers = MutableLiveData<Map<Long, Long>>()

    val answers = mutableAnswers as LiveData<Map<Long, Long>>

    fun refreshNavigation() {
        mutableHasNext.value = hasNextPage()
        // A missing index counts as page 0, so there is no previous page until an index is set.
        mutableHasPrevious.value = (pageIndex.value ?: 0) > 0
    }

    fun hasNextPage(): Boolean {
        // For example, index 2 of count 4 gives 2 < 3, which is true, and index 3 gives false;
        // with no count set, 0 < -1 is false.
        return (pageIndex.value ?: 0) < ((pageCount.value ?: 0) - 1)
    }


    fun setTestId(id: Long) {
        // An equal id is skipped so the switchMap does not fire again and reload the same test.
        if (testId.value != id) testId.value = id
    }

    fun setPageCount(count: Int) {
        // An equal count is skipped so observers get no repeated emission.
        if (pageCount.value != count) mutablePageCount.value = count
    }

    fun setAnswers(answers: Map<Long, Long>) {
        mutableAnswers.value = answers
    }

    /** Sends the post-test answers (question id to option id) of the item. */
    fun submitBradaNiaAnswer(answers: Map<Long, Long>, dflId: Long, dflItemId: Long): LiveData<*> =
        BradaNiaAnswerSubmit(dflRepository, answers, dflId, dflItemId, dflRepository.appExecutors).asLiveData()

    /** Sends the pre-test answers (question id to option id) of the item. */
    fun sendPreTestResults(answers: Map<Long, Long>, dflId: Long, dflItemId: Long): LiveData<*> =
        BradaNiaAnswerUpload(dflRepository, answers, dflId, dflItemId, dflRepository.appExecutors).asLiveData()
}
