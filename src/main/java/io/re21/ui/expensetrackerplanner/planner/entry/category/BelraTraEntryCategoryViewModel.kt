/*
 * Supplies the category list for the planner entry screen. categoryList is built with switchMap
 * over the selected transaction type, so each new type swaps in a fresh repository query. Init
 * sets the type to Expense, so expense categories load as soon as categoryList is observed.
 */
package io.re21.ui.expensetrackerplanner.planner.entry.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.Transformations
import app.net.Event
import app.net.NullableLiveData
import app.net.SingleEventLiveData
import app.tracker.flows.TransactionsByTypeUseCase
import belratra.entry.BelraTraAction
import io.re21.features.tracker.presentation.model.UiTransactionCategory
import io.re21.features.tracker.presentation.model.UiTransactionType
import io.re21.features.tracker.presentation.model.mappers.UiTransactionCategoryMapper
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.map

class BelraTraEntryCategoryViewModel(
        private val repository: TransactionsByTypeUseCase,
        private val categoryMapper: UiTransactionCategoryMapper,
) : ViewModel() {

    private val _categories = MutableLiveData<Event<BelraTraAction>>()

    val categories = _categories

    private val _singleEvent = SingleEventLiveData<Any?>()

    var selectedCount = MutableLiveData<Int>()

    private val _categoriesParam = MutableLiveData<UiTransactionType?>()

    val categoryList: LiveData<Resource<List<UiTransactionCategory>?>>

    init {
        // Reload the categories whenever the transaction type changes
        categoryList = Transformations.switchMap(_categoriesParam) {
            // A null type maps to NullableLiveData, so no repository query runs.
            if (it == null) {
                NullableLiveData()
            } else {
                // The use case returns a Flow of Resource. Each Resource is mapped in place, and
                // every domain item in it passes through categoryMapper. A null list stays null.
                // asLiveData collects the flow only while categoryList has active observers.
                repository(TransactionsByTypeUseCase.Param(it.toDomain())).map { resource ->
                    resource.map {
                        it?.map { item -> categoryMapper.map(item) }
                    }
                }.asLiveData()
            }
        }

        _singleEvent.value = null
        // This becomes the default type, and the switchMap above reacts to it once categoryList is
        // observed.
        _categoriesParam.value = UiTransactionType.Expense
    }
}
