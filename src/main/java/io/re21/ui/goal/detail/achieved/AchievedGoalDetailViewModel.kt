/*
 * Turns a goal id into two live streams. setGoalId is the only way in; both the goal and its
 * savings list switch their source whenever the id changes.
 */
package io.re21.ui.goal.detail.achieved

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.goal.SavingGoalRepository
import app.goal.SavingRepository
import app.goal.SavingsResource
import app.net.NullableLiveData

class AchievedGoalDetailViewModel @ViewModelInject constructor(
    private val goalRepository: SavingGoalRepository,
    private val dataSource: SavingRepository
) : ViewModel() {

    private val _goalId = MutableLiveData<Long>()

    val goalId: LiveData<Long> get() = _goalId

    /**
     * A null id gives an empty NullableLiveData. Any non-null id, including 0, queries the goal
     * repository.
     */
    val goal = Transformations.switchMap(_goalId) { id ->
        if (id != null) {
            goalRepository.getSavingGoal(id)
        } else {
            NullableLiveData()
        }
    }

    val savingList = Transformations.switchMap(_goalId) { id ->
        if (id != null && id > 0) {
            SavingsResource(dataSource, id, dataSource.appExecutors).asLiveData()
        } else {
            NullableLiveData()
        }
    }

    fun setGoalId(id: Long) {
        _goalId.value = id
    }

}
