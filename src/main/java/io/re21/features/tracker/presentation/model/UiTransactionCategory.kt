/*
 * Carries a transaction category for the tracker UI as a parcelable selection item; its type is
 * the UI enum, while the group and icon are the domain values as they are.
 */
package io.re21.features.tracker.presentation.model

import android.os.Parcelable
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import io.re21.ui.common.icon.Re21Icon
import io.re21.vo.SelectionInputItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiTransactionCategory(
    val id: Long,
    val name: String?,
    val type: UiTransactionType,
    val categoryGroup: TransactionCategoryGroup,
    val icon: Re21Icon?
) : Parcelable, SelectionInputItem {

    /**
     * A null name shows as an empty label.
     */
    override val text: String get() = name ?: ""
}
