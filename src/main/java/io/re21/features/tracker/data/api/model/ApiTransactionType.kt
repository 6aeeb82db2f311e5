/*
 * SerializedName fixes the wire strings, so renaming constants is harmless; Gson reads an unknown
 * string as null.
 */
package io.re21.features.tracker.data.api.model

import com.google.gson.annotations.SerializedName

/** The server's transaction type, sent as "Income" or "Expense". */
enum class ApiTransactionType {
    @SerializedName("Income")
    Income,

    @SerializedName("Expense")
    Expense
}
