/*
 * goalId drives goal through switchMap, and remainingDays is recomputed from each goal result.
 */
package io.re21.ui.goal.detail.ongoing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.goal.SavingGoalRepository
import app.goal.detail.OngoingGoalDetailAction
import app.net.Event
import io.re21.vo.Resource
import io.re21.vo.goal.SavingGoal
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Loads one ongoing goal; the layout's buttons post their actions to action, and remainingDays
 * counts the days from today to the goal's due date.
 */
class OngoingGoalDetailViewModel(@JvmField val repository: SavingGoalRepository) : ViewModel() {

    @JvmField
    val goalId = MutableLiveData<Long>()

    @JvmField
    val action = MutableLiveData<Event<OngoingGoalDetailAction>>()

    @Suppress("UNCHECKED_CAST")
    val goal: LiveData<Resource<SavingGoal>> = Transformations.switchMap(goalId) { id ->
        repository.getSavingGoal(id) as LiveData<Resource<SavingGoal>>
    }

    @JvmField
    val remainingDays = MediatorLiveData<Int>()

    /**
     * Runs after the property initializers above it, so goal already exists when it is added as a
     * source.
     */
    init {
        remainingDays.addSource(goal) {
            // Results without data or without a due date leave the last count in place.
            val dueDate = it?.data?.dueDate ?: return@addSource
            // Counts whole days from today to the due date's local date: due ten days ahead gives
            // 10, due today gives 0, overdue by one day gives -1.
            remainingDays.value = ChronoUnit.DAYS.between(LocalDate.now(), dueDate.toLocalDate()).toInt()
        }
    }

    fun setGoalId(id: Long) {
        // Equal ids are skipped, so a view rebuild does not start another load.
        if (goalId.value != id) {
            goalId.value = id
        }
    }
}
