/*
 * Holds one transaction in the shape the tracker screens use; UiTransactionMapper builds it from a
 * domain Transaction, with type, category and book already in UI form.
 */
package io.re21.features.tracker.presentation.model

import io.re21.common.domain.entities.PendingAction
import io.re21.vo.Image
import java.math.BigDecimal
import java.time.OffsetDateTime

data class UiTransaction(
    val id: String,
    val amount: BigDecimal,
    val date: OffsetDateTime,
    val type: UiTransactionType,
    val category: UiTransactionCategory,
    val book: UiTransactionBookType,
    val note: String?,
    val image: Image?,
    val pendingAction: PendingAction
)
