/*
 * Gson-mapped record that pairs a coach with a user by id. It also carries each side's optional
 * full user object, the connection's status and an optional channel id.
 */
package io.re21.vo

import com.google.gson.annotations.SerializedName

data class UserConnection(
    @SerializedName("id")
    val id: Long,
    @SerializedName("coach")
    val coach: MiddlewareUser?,
    @SerializedName("user")
    val user: MiddlewareUser?,
    @SerializedName("coach_id")
    val coachId: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("status")
    val status: UserConnectionStatus,
    @SerializedName("channel_id")
    val channelId: String?
)
