/*
 * Wraps a transaction book so it can be parcelled and shown as a selection item, and turns it back
 * into a domain TransactionBook through toEntity.
 */
package io.re21.features.tracker.presentation.model

import android.os.Parcelable
import io.re21.vo.SelectionInputItem
import kotlinx.parcelize.Parcelize
import app.tracker.model.TransactionBook

@Parcelize
data class UiTransactionBookType(
    val id: Long,
    val name: String?
) : Parcelable, SelectionInputItem {

    /**
     * A null name shows as an empty label.
     */
    override val text: String get() = name ?: ""

    /**
     * A null name becomes an empty string here, so mapping back and forth does not bring the null
     * back.
     */
    fun toEntity(): TransactionBook =
        TransactionBook(
            name.orEmpty(),
            id
        )
}
