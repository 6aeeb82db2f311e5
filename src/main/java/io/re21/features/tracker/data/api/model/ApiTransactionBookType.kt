package io.re21.features.tracker.data.api.model

import com.google.gson.annotations.SerializedName

/** A book from GET book. */
data class ApiTransactionBookType(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?
)
