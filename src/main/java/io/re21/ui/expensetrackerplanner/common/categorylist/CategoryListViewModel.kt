/*
 * Lists transaction categories for a chosen transaction type. setCategoryType stores the type, and
 * a switchMap on it replaces the data source with the use case's flow for that type, converted to
 * UI categories. A separate event LiveData carries category actions.
 */
package io.re21.ui.expensetrackerplanner.common.categorylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.Transformations
import categorylist.TransactionCategoryAction
import io.re21.features.tracker.presentation.model.UiTransactionCategory
import io.re21.features.tracker.presentation.model.UiTransactionType
import io.re21.features.tracker.presentation.model.mappers.UiTransactionCategoryMapper
import io.re21.vo.Resource
import io.re21.vo.map
import kotlinx.coroutines.flow.map
import app.net.Event
import app.net.NullableLiveData
import app.tracker.flows.TransactionsByTypeUseCase

/** View Model class for the category list */
internal class CategoryListViewModel(
    private val categoriesUseCase: TransactionsByTypeUseCase,
    private val mapper: UiTransactionCategoryMapper
) : ViewModel() {
    // Internal Mutable LiveData
    @JvmField val mutableCategories = MutableLiveData<Event<TransactionCategoryAction>>()
    private val mutableType = MutableLiveData<UiTransactionType>()

    // Exposed LiveData
    val categories: LiveData<Event<TransactionCategoryAction>> = mutableCategories
    val type: LiveData<UiTransactionType> = mutableType

    /**
     * Each emitted type drops the previous source and subscribes to a fresh one. A null type
     * yields a NullableLiveData instead of calling the use case.
     */
    val categoriesByType: LiveData<Resource<List<UiTransactionCategory>?>> = Transformations.switchMap(type) { type ->
        if (type == null) {
            NullableLiveData<Resource<List<UiTransactionCategory>?>>()
        } else {
            categoriesUseCase(TransactionsByTypeUseCase.Param(type.toDomain()))
                .map { resource -> resource.map { list -> list?.map(mapper::map) } }
                .asLiveData()
        }
    }

    /** Sets the transaction type whose categories are listed. */
    fun setCategoryType(type: UiTransactionType) {
        // Setting the same type again still emits, so switchMap rebuilds the source and calls the
        // use case again.
        mutableType.value = type
    }
}
