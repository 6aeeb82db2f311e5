/*
 * Adds spent amounts to a loaded planner detail's category budgets. For each budget item it asks
 * the transaction repository for that category's expense transactions in the plan's month and sums
 * them. Resources that are not SUCCESS pass through untouched.
 */
package app.planner.usecase

import app.planner.ElneLioRepository
import app.repository.TransactionRepository
import kotlinx.coroutines.CoroutineDispatcher
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.Resource
import io.re21.vo.Status
import io.re21.vo.expense.planner.ElneLio
import io.re21.vo.expense.planner.ElneLioDetail

class GetPlannerUseCase(
    private val elneLioRepository: ElneLioRepository,
    private val transactionRepository: TransactionRepository,
    preferences: CoroutineDispatcher,
) {
    private val preferences: CoroutineDispatcher = preferences

    // Replaces each category budget's amount with the total of its expense transactions in the plan's month.
    suspend fun loadPlannerDetail(elneLioDetailResource: Resource<ElneLioDetail>): Resource<ElneLioDetail> {
        return when (elneLioDetailResource.status) {
            // LOADING and ERROR return the same instance, so only SUCCESS makes repository calls.
            Status.LOADING -> elneLioDetailResource
            Status.SUCCESS -> {
                val elneLioDetail = elneLioDetailResource.data
                val newElneLioItems = mutableListOf<ElneLio.CategoryBudget>()
                // A null item list skips the loop and becomes an empty list; a null detail yields
                // success with null data.
                elneLioDetail?.items?.let {
                    for (elneLioItem in it) {
                        // Lookups run one after another in item order, so latency grows with the
                        // number of budgets.
                        val transactions = transactionRepository.getTransactionsForMonth(
                            categoryId = elneLioItem.categoryId,
                            month = elneLioDetail.elneLio.month,
                            transactionType = TransactionType.Expense
                        )
                        // An empty list sums to zero; expenses of 10 and 5 give 15.
                        val currentTotal = transactions.sumOf { transaction -> transaction.amount }
                        newElneLioItems += elneLioItem.copy(expense = currentTotal)
                    }
                }
                val newElneLioDetail = elneLioDetail?.copy(items = newElneLioItems)
                Resource.success(newElneLioDetail)
            }

            Status.ERROR -> elneLioDetailResource
        }
    }
}
