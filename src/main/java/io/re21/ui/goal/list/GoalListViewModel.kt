/*
 * Backs the goal list: a status LiveData selects which goals the repository supplies, a fixed list
 * of four featured goals feeds the suggestion rows, and statusLabel turns the status into a string
 * resource.
 */
package io.re21.ui.goal.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.net.Event
import app.net.NullableLiveData
import app.goal.list.GoalListAction
import io.re21.R
import io.re21.ui.goal.GoalStatus
import app.goal.SavingGoalRepository

class GoalListViewModel(private val repository: SavingGoalRepository) : ViewModel() {
    private val _events = MutableLiveData<Event<GoalListAction>>()
    val events = _events

    private val _status = MutableLiveData<GoalStatus>()
    val status = _status

    val featuredGoals = listOf(
        FeaturedGoal(R.drawable.re21_ic_food_primary_24, R.string.label_featured_goal_name_food),
        FeaturedGoal(R.drawable.re21_ic_education_primary_24, R.string.label_featured_goal_name_education),
        FeaturedGoal(R.drawable.re21_ic_housing_primary_24, R.string.label_featured_goal_name_housing),
        FeaturedGoal(R.drawable.re21_ic_personal_primary_24, R.string.label_featured_goal_name_personal)
    )

    fun fetchGoals(status: GoalStatus) {
        // Only a different status is set, so the switchMap does not restart the repository query;
        // e.g. fetchGoals(Ongoing) on every view recreation loads once.
        if (this.status.value == null || this.status.value != status) {
            _status.value = status
        }
    }

    val goals = Transformations.switchMap(status) {
        if (it == null) {
            return@switchMap NullableLiveData()
        }

        repository.getSavingGoals(it)
    }

    /**
     * Requested once when the ViewModel is built and shared by every view that observes it.
     */
    val suggestions = repository.getClientSavingGoals()

    val statusLabel = Transformations.map(status) {
        // Falls back to the ongoing label when the status or its label is null.
        it?.label ?: R.string.label_goal_status_ongoing
    }

    /**
     * Pairs a drawable and a string resource for one suggestion item; the fragment adds items in
     * list order.
     */
    data class FeaturedGoal(
        @DrawableRes val iconResId: Int,
        @StringRes val labelResId: Int
    )
}
