/*
 * Turns one goal id into two LiveData streams: the goal's saving list and its SavingGoal total.
 * Both are switchMaps over goalId. Writing a new id swaps the sources that each stream follows,
 * and nothing is loaded until an id is written.
 */
package io.re21.ui.goal.saving.history.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.goal.SavingGoalRepository
import app.goal.SavingRepository
import cysator.CysaTorLiveDataTransformer
import cysator.CysaTorTransformer
import io.re21.vo.Resource
import io.re21.vo.goal.Saving
import io.re21.vo.goal.SavingGoal

class CysaTorListViewModel(summaryRepository: SavingGoalRepository, repository: SavingRepository) : ViewModel() {
    @JvmField val summaryRepository = summaryRepository
    private val repository = repository
    @JvmField
    val savingRepository: SavingRepository = repository
    private val goal = MutableLiveData<Any>()
    val goalId = MutableLiveData<Long>()
    /**
     * The transformer gets this view model, so it can reach the repositories when goalId changes.
     */
    val historyItems = Transformations.switchMap(goalId, CysaTorLiveDataTransformer<Long, LiveData<Resource<List<Saving>>>>(this))
    /**
     * This shares the goalId trigger with historyItems, so the total and the list always follow
     * the same goal.
     */
    val historyTotal = Transformations.switchMap(goalId, CysaTorTransformer<Long, LiveData<Resource<SavingGoal>>>(this))
}
