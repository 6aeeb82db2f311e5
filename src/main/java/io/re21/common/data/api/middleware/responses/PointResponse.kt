/*
 * Holds one points record tied to a model id and type, mapped from snake_case JSON keys through
 * the b_2 alias.
 */
package io.re21.common.data.api.middleware.responses

import com.google.gson.annotations.SerializedName as b_2
import java.time.OffsetDateTime

/**
 * Only point, read from key "points", and the optional text score are readable outside; the other
 * fields are private.
 */
data class PointResponse(
    @b_2("id") private val id: Long,
    @b_2("user_id") private val userId: Long,
    @b_2("client_id") private val clientId: Long,
    @b_2("model_id") private val modelId: Long,
    @b_2("model") private val model: String,
    @b_2("type") private val type: String,
    @b_2("points") val point: Double,
    @b_2("score") val score: String?,
    @b_2("created_at") private val createdAt: OffsetDateTime?,
    @b_2("updated_at") private val updatedAt: OffsetDateTime?,
    @b_2("deleted_at") private val deletedAt: OffsetDateTime?
)
