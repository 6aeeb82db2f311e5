/*
 * Carries a completion record for one hero card group with its timestamps, mapped from snake_case
 * JSON keys via b_2, an alias of Gson's SerializedName.
 */
package io.re21.common.data.api.middleware.responses

import com.google.gson.annotations.SerializedName as b_2
import java.time.OffsetDateTime

/**
 * Callers see only userId, clientId, heroCardId, completedDate and completed; the private fields
 * still count in equals and hashCode.
 */
data class DflGroupStatusResponse(
    @b_2("id") private val id: Long,
    @b_2("user_id") val userId: Long,
    @b_2("client_id") val clientId: Long,
    @b_2("hero_card_id") val heroCardId: Long,
    @b_2("hero_card_group_id") private val heroCardGroupId: Long,
    @b_2("status") private val status: String?,
    @b_2("completed_date") val completedDate: OffsetDateTime?,
    @b_2("completed") val completed: Boolean?,
    @b_2("created_at") private val createdAt: OffsetDateTime?,
    @b_2("updated_at") private val updatedAt: OffsetDateTime?,
    @b_2("deleted_at") private val deletedAt: OffsetDateTime?
)
