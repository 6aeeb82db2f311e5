package io.re21.features.tracker.data.api.model

import com.google.gson.annotations.SerializedName

/** The reply to the bulk import: the transactions as stored. */
data class ApiTransactionSyncResponse(
    @SerializedName("data") val data: List<ApiTransaction>?
)
