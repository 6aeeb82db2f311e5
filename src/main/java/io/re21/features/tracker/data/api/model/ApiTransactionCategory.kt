package io.re21.features.tracker.data.api.model

import com.google.gson.annotations.SerializedName
import io.re21.ui.common.icon.Re21Icon

/** A category from GET category; the icon comes as the icon's id. */
data class ApiTransactionCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: ApiTransactionType?,
    @SerializedName("category_group_id") val categoryGroupId: Long?,
    @SerializedName("icon") val icon: Re21Icon?
)
