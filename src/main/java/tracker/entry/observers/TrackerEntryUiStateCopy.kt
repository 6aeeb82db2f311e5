package tracker.entry.observers

import app.text.Summary
import app.tracker.model.TransactionCategory
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.model.UiTransactionBookType
import io.re21.vo.Image
import java.math.BigDecimal
import java.time.LocalDate

/**
 * A new state with the named fields replaced and every other field kept.
 */
fun TrackerEntryUiState.copy(
    transactionType: TransactionType = this.transactionType,
    amount: BigDecimal? = this.amount,
    formattedAmount: String? = this.formattedAmount,
    date: LocalDate = this.date,
    category: TransactionCategory? = this.category,
    bookTypes: List<UiTransactionBookType> = this.bookTypes,
    bookType: UiTransactionBookType? = this.bookType,
    note: String? = this.note,
    images: List<Image> = this.images,
    amountError: Summary? = this.amountError,
    categoryError: Summary? = this.categoryError,
    bookTypeError: Summary? = this.bookTypeError,
    dismissed: Boolean = this.dismissed,
    isInEditMode: Boolean = this.isInEditMode,
    transactionId: String? = this.transactionId,
): TrackerEntryUiState = TrackerEntryUiState(
    transactionType, amount, formattedAmount, date, category, bookTypes, bookType, note, images,
    amountError, categoryError, bookTypeError, dismissed, isInEditMode, transactionId,
)
