/*
 * Lists the two UI transaction kinds; each one pairs a text color resource with its domain
 * TransactionType.
 */
package io.re21.features.tracker.presentation.model

import androidx.annotation.ColorRes
import io.re21.R
import io.re21.features.tracker.domain.entities.TransactionType

enum class UiTransactionType(@ColorRes val textColor: Int) {

    Income(R.color.currency_positive) {
        override fun toDomain(): TransactionType = TransactionType.Income
    },
    Expense(R.color.currency_negative) {
        override fun toDomain(): TransactionType = TransactionType.Expense
    };

    /**
     * Each constant must override this, so adding a constant forces a mapping to the domain type;
     * UiTransactionTypeMapper maps the other way.
     */
    abstract fun toDomain(): TransactionType
}
