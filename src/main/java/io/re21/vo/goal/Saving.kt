package io.re21.vo.goal

import app.net.Exposed
import io.re21.common.domain.entities.PendingAction
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Wire model of one saving entry; the JSON "created_on" field maps to date, and pendingAction
 * carries no SerializedName mapping.
 */
data class Saving(
    @SerializedName("id")
    val savingId: Long,

    @SerializedName("saving_goal_id")
    val savingGoalId: Long,

    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("created_on")
    val date: OffsetDateTime?,

    @SerializedName("created_at")
    val createdAt: OffsetDateTime?,

    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?,

    @Exposed
    var pendingAction: PendingAction?
)
