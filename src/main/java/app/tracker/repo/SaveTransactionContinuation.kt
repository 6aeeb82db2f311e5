/*
 * Saves a transaction to the local cache, either as a new row or over an existing one. A fresh id
 * is built on every call, but it is used only when no stored row is found or the stored row has no
 * local id. Existing rows keep their id and creation time, and their pending action depends on
 * whether they were already synced.
 */
package app.tracker.repo

import app.tracker.model.TransactionBook
import app.tracker.model.TransactionCategory
import bb.toOffsetDateTime
import io.re21.common.domain.entities.PendingAction
import io.re21.features.tracker.data.cache.model.CacheTransaction
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.Image
import io.re21.vo.MiddlewareUser
import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlin.random.Random

class SaveTransactionContinuation(
    val repository: DefaultTransactionRepository,
    val user: MiddlewareUser,
    val transactionId: String?,
    val amount: BigDecimal,
    val date: OffsetDateTime,
    val source: TransactionCategory,
    val type: TransactionType,
    val destination: TransactionBook,
    val note: String?,
    val image: Image?
) {
    suspend operator fun invoke() {
        // Local id: epoch millis, six random capital letters, then the user id
        var id = repository.transactionIdGenerator.timeProvider.currentTime().toEpochMilli().toString()

        // nextInt excludes its upper bound, hence the +1 so Z can occur; for example millis
        // 123456, letters ABCDEF and user id 7 give 123456ABCDEF7.
        val randLetters = List(6) { Random.nextInt('A'.toInt(), 'Z'.toInt() + 1) }.map { it.toChar() }.joinToString("")
        id += randLetters
        id += user.id

        // A null or empty id skips the lookup, and an id the DAO does not find also leaves dd
        // null, so both cases take the new-row branch.
        var dd = if (transactionId.isNullOrEmpty()) null else
            repository.transactionDao.getTransaction(transactionId)

        val dateTime: OffsetDateTime
        val pendingAction: PendingAction
        val databaseId: String
        val databaseLocalId: String
        val isSynced: Boolean
        val deleteDate: OffsetDateTime?
        if (dd != null) {

            databaseId = dd.id
            databaseLocalId = dd.localId ?: id
            isSynced = dd.isSynced
            // Rows not yet synced stay CREATE, so the next sync still uploads them with a null id.
            pendingAction = if (isSynced) {
                PendingAction.UPDATE
            } else {
                PendingAction.CREATE
            }
            dateTime = dd.createdAt
            // Only synced rows get the current time here, and it is stored below as updatedAt.
            deleteDate = if (isSynced) repository.timeProvider.currentTime().toOffsetDateTime() else null
        } else {
            pendingAction = PendingAction.CREATE
            dateTime = repository.timeProvider.currentTime().toOffsetDateTime()
            deleteDate = null
            databaseId = id
            databaseLocalId = id
            isSynced = false
        }

        dd = CacheTransaction(
            id = databaseId,
            clientId = user.clientIdOrZero,
            userId = user.id,
            amount = amount,
            categoryId = source.id,
            categoryGroupId = source.categoryGroup.id,
            bookId = destination.id,
            createdAt = dateTime,
            updatedAt = deleteDate,
            image = image,
            type = type,
            note = note,
            pendingAction = pendingAction,
            isSynced = isSynced,
            localId = databaseLocalId,
            date = date
        )
        repository.categoryRepository.saveTransaction(source)

        repository.transactionDao.insertTransaction(dd)
        timber.log.Timber.d("create-transaction: saved")
    }
}
