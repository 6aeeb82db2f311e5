package io.re21.vo.goal

import app.net.Exposed
import io.re21.common.domain.entities.PendingAction
import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Wire model of one saving entry; the JSON "created_on" field maps to date, and pendingAction
 * carries no JsonField mapping.
 */
data class Saving(
    @JsonField("id")
    val savingId: Long,

    @JsonField("saving_goal_id")
    val savingGoalId: Long,

    @JsonField("amount")
    val amount: BigDecimal,

    @JsonField("created_on")
    val date: OffsetDateTime?,

    @JsonField("created_at")
    val createdAt: OffsetDateTime?,

    @JsonField("updated_at")
    val updatedAt: OffsetDateTime?,

    @Exposed
    var pendingAction: PendingAction?
)
