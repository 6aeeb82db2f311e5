/*
 * Holds the state for stepping through one day's lesson items. Setting a day ID reloads that day's
 * content from the repository. A current index and a lesson count decide whether previous and next
 * navigation is allowed. Setting a new lesson count recomputes both navigation flags. Repeated
 * values for the index or the count are ignored. A stream of content actions is exposed for the
 * view to observe.
 */
package io.re21.ui.dfl.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.dfl.DflRepository
import app.dfl.content.DflContentAction
import app.net.Event
import app.net.NullableLiveData

class DflContentViewModel(
    private val dflRepository: DflRepository,

) : ViewModel() {

    val mutableItems = MutableLiveData<Event<DflContentAction>>()
    val items: LiveData<Event<DflContentAction>>
        get() = mutableItems

    val mutableDayId = MutableLiveData<Long>()
    /**
     * switchMap swaps to a new repository source each time the day ID changes. A null ID falls
     * back to a NullableLiveData instead of a repository call.
     */
    val dayContent = Transformations.switchMap(mutableDayId) { dayId ->
        dayId?.let { dflRepository.getDflItems(dayId) } ?: NullableLiveData()
    }

    @JvmField
    val mutableCurrentIndex = MutableLiveData<Int>()
    val currentIndex: LiveData<Int> = mutableCurrentIndex


    private val mutableLessonCount = MutableLiveData<Int>()
    val lessonCount: LiveData<Int> = mutableLessonCount

    private val mutableCanGoPrevious = MutableLiveData<Boolean>()
    val canGoPrevious: LiveData<Boolean>
        get() = mutableCanGoPrevious

    private val mutableCanGoNext = MutableLiveData<Boolean>()
    val canGoNext: LiveData<Boolean>
        get() = mutableCanGoNext

    fun updateNavigationState() {
        mutableCanGoNext.value = canMoveNext()
        mutableCanGoPrevious.value = (currentIndex.value ?: 0) > 0
    }


    /**
     * Unset values count as 0. With 5 lessons, next is allowed for indexes 0 to 3. With no count
     * set, the check is 0 < -1, which is false.
     */
    fun canMoveNext(): Boolean = (currentIndex.value ?: 0) < (lessonCount.value ?: 0) - 1

    fun setCurrentIndex(currentIndex: Int) {
        if (mutableCurrentIndex.value == currentIndex) {
            return
        }
        mutableCurrentIndex.value = currentIndex
    }

    fun setLessonCount(lessonCount: Int) {
        if (mutableLessonCount.value == lessonCount) {
            return
        }
        mutableLessonCount.value = lessonCount
        updateNavigationState()

    }

}
