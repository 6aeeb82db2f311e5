/*
 * Lists the saving frequencies as selection items. Each carries a string resource id, and its
 * display text is looked up from that id through StringResources.get on every read.
 */
package io.re21.ui.goal

import com.google.gson.internal.StringResources
import io.re21.R
import io.re21.vo.SelectionInputItem
import com.google.gson.annotations.SerializedName as b_2

enum class SavingFrequency(
    val label: Int
) : SelectionInputItem {
    @b_2("Weekly") Weekly(label = R.string.label_saving_frequency_weekly),
    @b_2("BiWeekly") BiWeekly(label = R.string.label_saving_frequency_bi_weekly),
    @b_2("Monthly") Monthly(label = R.string.label_saving_frequency_monthly);

    /**
     * This is a getter with no stored value, so the label lookup runs each time text is accessed.
     */
    override val text: String get() = StringResources.get(label)
}
