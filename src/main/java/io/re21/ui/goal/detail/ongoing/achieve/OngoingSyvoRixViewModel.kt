/*
 * goalId drives goal through switchMap, and daysTaken is recomputed from each goal result.
 */
package io.re21.ui.goal.detail.ongoing.achieve

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.goal.SavingGoalRepository
import app.net.Event
import io.re21.vo.Resource
import io.re21.vo.goal.SavingGoal
import syvorix.OngoingSyvoRixAction
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * Loads the goal that has just been achieved; daysTaken counts the days from its creation to its
 * achievement.
 */
class OngoingSyvoRixViewModel(private val repository: SavingGoalRepository) : ViewModel() {

    @JvmField
    val action = MutableLiveData<Event<OngoingSyvoRixAction>>()

    val goalId = MutableLiveData<Long>()

    @Suppress("UNCHECKED_CAST")
    val goal: LiveData<Resource<SavingGoal>> = Transformations.switchMap(goalId) { id ->
        repository.getSavingGoal(id) as LiveData<Resource<SavingGoal>>
    }

    @JvmField
    val daysTaken = MediatorLiveData<Int>()

    init {
        // Added in init after goal is initialized; results without data or without a creation time
        // leave the count unchanged.
        daysTaken.addSource(goal) {
            val goal = it?.data
            val start = goal?.createdAt ?: return@addSource
            // Uses the current time when no achievement date is set; a goal created 30 days before
            // its achievement gives 30, and one achieved on its creation day gives 0.
            daysTaken.value = ChronoUnit.DAYS.between(start.toLocalDate(), (goal.achievedDate ?: OffsetDateTime.now()).toLocalDate()).toInt()
        }
    }

    fun setGoalId(id: Long) {
        // Equal ids are skipped, so a rebuilt view does not reload.
        if (goalId.value != id) {
            goalId.value = id
        }
    }
}
