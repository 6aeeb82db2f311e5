/*
 * goalId drives goal through switchMap, so each distinct id starts one repository load and nothing
 * loads before the first id.
 */
package io.re21.ui.goal.detail.expired

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.goal.SavingGoalRepository
import app.net.Event
import goals.GoalDetailAction
import io.re21.vo.Resource
import io.re21.vo.goal.SavingGoal

/**
 * Loads the expired goal whose id the fragment passes in; the layout's buttons post their actions
 * to navigationEvent.
 */
class ExpiredGoalDetailViewModel(private val repository: SavingGoalRepository) : ViewModel() {

    @JvmField
    val navigationEvent = MutableLiveData<Event<GoalDetailAction>>()

    val goalId = MutableLiveData<Long>()

    @Suppress("UNCHECKED_CAST")
    val goal: LiveData<Resource<SavingGoal>> = Transformations.switchMap(goalId) { id ->
        repository.getSavingGoal(id) as LiveData<Resource<SavingGoal>>
    }

    /**
     * Skips an equal id, so a rebuilt view does not call getSavingGoal again.
     */
    fun setGoalId(id: Long) {
        if (goalId.value != id) {
            goalId.value = id
        }
    }
}
