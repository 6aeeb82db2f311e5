package io.re21.features.tracker.data.api.model

import com.google.gson.annotations.SerializedName
import io.re21.vo.Image
import java.math.BigDecimal
import java.time.OffsetDateTime

/** A stored transaction as the server returns it; created_on is the transaction's date. */
data class ApiTransaction(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: ApiTransactionType?,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("created_on") val createdOn: OffsetDateTime,
    @SerializedName("category_id") val categoryId: Long,
    @SerializedName("book_id") val bookId: Long,
    @SerializedName("note") val note: String?,
    @SerializedName("image") val image: Image?,
    @SerializedName("local_id") val localId: String?,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("client_id") val clientId: Long,
    @SerializedName("created_at") val createdAt: OffsetDateTime?,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime?,
    @SerializedName("deleted_at") val deletedAt: OffsetDateTime?
)
