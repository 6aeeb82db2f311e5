/*
 * Maps the server's category group ids to fixed icons and color resources. The ids 1 to 4 must
 * match the server's, because fromId matches on them.
 */
package io.re21.features.tracker.domain.entities

import androidx.annotation.ColorRes
import app.text.Summary
import io.re21.R
import io.re21.ui.common.icon.Re21Icon

/**
 * The group a category belongs to, by the server's category_group_id. The label is the name of the
 * group's icon; transactionTypeColor is the text color of the group's transaction type.
 */
enum class TransactionCategoryGroup(
    val id: Long,
    val icon: Re21Icon,
    @ColorRes val color: Int,
    @ColorRes val transactionTypeColor: Int
) {
    /**
     * Income is the only group using the positive currency color; every other group shows amounts
     * as negative.
     */
    Income(1, Re21Icon.Income, R.color.color_positive, R.color.currency_positive),
    Personal(2, Re21Icon.Personal, R.color.color_primary, R.color.currency_negative),
    Family(3, Re21Icon.Family, R.color.color_secondary, R.color.currency_negative),
    SavingInvestment(4, Re21Icon.SavingInvestment, R.color.color_goal, R.color.currency_negative);

    val label: Summary
        get() = Summary.Resource(icon.iconNameResId)

    /**
     * fromId checks the four constants in order; for example, fromId(3) gives Family and fromId(9)
     * gives Personal.
     */
    companion object {
        /** An unknown id (0 when the server sent none) falls back to Personal. */
        @JvmStatic
        fun fromId(id: Long): TransactionCategoryGroup = values().firstOrNull { it.id == id } ?: Personal
    }
}
