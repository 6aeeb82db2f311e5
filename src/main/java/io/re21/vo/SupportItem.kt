/*
 * Pairs a string-resource label id with a SupportItemAction.
 */
package io.re21.vo

import androidx.annotation.StringRes

data class SupportItem(
    @StringRes
    val label: Int,
    val action: SupportItemAction
)
