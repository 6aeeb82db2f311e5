/*
 * Wraps one save of a tracker transaction as a use case run on the given dispatcher. doInvoke
 * reads the logged-in user from userHelper and passes it, with every field of Params, to the
 * repository's saveTransaction.
 */
package app.tracker.flows

import app.repository.TransactionRepository
import app.tracker.model.TransactionBook
import app.tracker.model.TransactionCategory
import app.transaction.refresh.CoroutineUseCase
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.Image
import io.re21.vo.UserHelper
import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineDispatcher

/** Saves a new transaction, or an edit when transactionId is set, for the logged-in user. */
class TrackerEntryUseCase(
    private val userHelper: UserHelper,
    private val transactionRepository: TransactionRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<TrackerEntryUseCase.Params, Unit>(dispatcher) {

    data class Params(
        val transactionId: String?,
        val type: TransactionType,
        val amount: BigDecimal,
        val date: OffsetDateTime,
        val category: TransactionCategory,
        val book: TransactionBook,
        val note: String?,
        val image: Image?
    )

    /**
     * The user is read before the repository is called. The Params fields are passed in their
     * declared order, which matches saveTransaction's parameters after the user.
     */
    override suspend fun doInvoke(parameters: Params) {
        with(parameters) {
            transactionRepository.saveTransaction(
                userHelper.requireLoggedInUser(), transactionId, type, amount, date, category, book, note, image
            )
        }
    }
}
