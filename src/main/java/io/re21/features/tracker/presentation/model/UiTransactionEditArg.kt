/*
 * Parcelable argument that carries only the id of the transaction to edit.
 */
package io.re21.features.tracker.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiTransactionEditArg(
    val transactionId: String
) : Parcelable
