package io.re21.ui.goal.saving.history.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.goal.SavingGoalRepository
import app.goal.SavingRepository

class CysaTorListViewModel(summaryRepository: SavingGoalRepository, repository: SavingRepository) : ViewModel() {
    private val summaryRepository = summaryRepository
    private val repository = repository
    @JvmField
    val savingRepository: SavingRepository = repository
    private val goal = MutableLiveData<Any>()
    val goalId = MutableLiveData<Long>()
    /**
     * Both lists and total are re-queried whenever goalId changes; nothing is emitted until goalId
     * has a value.
     */
    val historyItems = (Transformations.switchMap(goalId) { value: Long ->
        repository.getAllSavingTransactions(value)
    })
    val historyTotal = (Transformations.switchMap(goalId) { value: Long ->
        summaryRepository.getSavingGoal(value)
    })
}
