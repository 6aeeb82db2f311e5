/*
 * Holds the goal id for the success screen and turns it into the repository's LiveData for that
 * goal.
 */
package io.re21.ui.goal.entry.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.net.Event
import app.net.NullableLiveData
import entrysuccess.GoalEntrySuccessAction
import app.goal.SavingGoalRepository

class GoalEntrySuccessViewModel(
    repository: SavingGoalRepository
) : ViewModel() {

    private val _events = MutableLiveData<Event<GoalEntrySuccessAction>>()
    val events = _events

    val goalId = MutableLiveData<Long>()

    /**
     * switchMap drops the previous repository source whenever goalId changes, so observers see
     * only the latest id's goal; a null id yields an empty NullableLiveData.
     */
    val goalEntry = Transformations.switchMap(goalId) {
        if (it == null) {
            return@switchMap NullableLiveData()
        }

        repository.getSavingGoal(it)
    }

    fun setGoalId(id: Long) {
        if (goalId.value == null || goalId.value != id) {
            goalId.value = id
        }
    }
}
