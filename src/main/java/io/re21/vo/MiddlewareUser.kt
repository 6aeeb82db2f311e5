/*
 * Holds a user record whose fields Gson fills from the JSON keys in the SerializedName
 * annotations, and converts it to and from the PrefUser protobuf. toPrefUser copies the fields
 * into a PrefUser builder, putting defaults in place of nulls. fromPref rebuilds a MiddlewareUser
 * from that stored form. Fields PrefUser does not hold, such as email and the tokens, come back as
 * null. Values that were null before storing come back as their defaults, so a round trip is not
 * exact: a null clientId returns as 0.
 */
package io.re21.vo

import com.google.gson.annotations.SerializedName
import com.google.protobuf.Timestamp
import io.re21.prefs.PrefUser
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

data class MiddlewareUser(
    @SerializedName("id")
    val id: Long,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("self_service_id")
    val selfServiceId: Long?,
    @SerializedName("client_id")
    val clientId: Long?,
    @SerializedName("token")
    val mifosAccessToken: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("new_password")
    val newPassword: String?,
    @SerializedName("personal_access_token")
    val personalAccessToken: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("points")
    val points: Double?,
    @SerializedName("gender")
    val gender: Re21Gender?,
    @SerializedName("dob")
    val dob: LocalDate?,
    @SerializedName("dfl_level")
    val dflLevel: Int?,
    @SerializedName("is_accept_coach")
    val isAllowPeopleToContact: Boolean?,
    @SerializedName("township")
    val township: Township?,
    @SerializedName("connection")
    val connectionCount: Int?
) {
    /**
     * Computed once at construction from phone, so a phone of "123" gives "+123" and a null phone
     * gives just "+".
     */
    val phoneWithPlus: String = "+${phone.orEmpty()}"

    val clientIdOrZero: Long
        get() = clientId ?: 0

    /**
     * Nullable numbers become 0 or 0.0 and a null avatar becomes an empty string, so unset values
     * come back from fromPref as these defaults rather than null.
     */
    fun toPrefUser(): PrefUser {
        return PrefUser.newBuilder().apply {
            id = this@MiddlewareUser.id
            name = this@MiddlewareUser.name
            phone = this@MiddlewareUser.phone
            clientId = this@MiddlewareUser.clientId ?: 0
            selfServiceId = this@MiddlewareUser.selfServiceId ?: 0
            avatar = this@MiddlewareUser.avatar.orEmpty()
            points = this@MiddlewareUser.points ?: 0.0
            // A missing gender is stored as Male, so fromPref reads it back as Male, not Other.
            gender = this@MiddlewareUser.gender?.toPref() ?: Re21Gender.Male.toPref()
            dflLevel = this@MiddlewareUser.dflLevel ?: 0
            // A missing contact setting is stored as allowed.
            isAllowToContact = this@MiddlewareUser.isAllowPeopleToContact ?: true
            connectionCount = this@MiddlewareUser.connectionCount ?: 0
            // regionState is written only when a township exists, which is why fromPref looks for
            // it only inside the township branch.
            if (this@MiddlewareUser.township != null) {
                township = this@MiddlewareUser.township.toProto()
                if (this@MiddlewareUser.township.regionState != null) {
                    regionState = this@MiddlewareUser.township.regionState.toProto()
                }
            }
            if (this@MiddlewareUser.dob != null) {
                // The date is pinned to midnight UTC here, and fromPref reads it back in UTC,
                // so the restored date matches the stored one.
                val dobMillis = this@MiddlewareUser.dob.atStartOfDay()
                    ?.toInstant(ZoneOffset.UTC)
                    ?.toEpochMilli()
                if (dobMillis != null) {
                    // Stored as whole seconds since the epoch
                    dob = Timestamp.newBuilder().apply {
                        // Millis are truncated to whole seconds, which is exact for a midnight
                        // value: 2000-01-01 gives 946684800000 ms and 946684800 s.
                        seconds = dobMillis / 1000
                    }.build()
                }
            }
        }.build()
    }

    override fun toString(): String {
        return "MiddlewareUser(id=$id, avatar=$avatar, createdAt=$createdAt, email=$email, selfServiceId=$selfServiceId, clientId=$clientId, mifosAccessToken=$mifosAccessToken, name=$name, newPassword=$newPassword, personalAccessToken=$personalAccessToken, phone=$phone, updatedAt=$updatedAt, points=$points, gender=$gender, dob=$dob, dflLevel=$dflLevel, isAllowPeopleToContact=$isAllowPeopleToContact, township=$township, connectionCount=$connectionCount)"
    }

    companion object {
        fun fromPref(user: PrefUser): MiddlewareUser {
            // Each field PrefUser has no counterpart for is passed as null.
            return MiddlewareUser(
                id = user.id,
                name = user.name,
                phone = user.phone,
                clientId = user.clientId,
                selfServiceId = user.selfServiceId,
                avatar = user.avatar,
                points = user.points,
                gender = when (user.gender) {
                    // Only Male and Female map directly; every other stored gender value becomes
                    // Other.
                    PrefUser.Gender.Male -> Re21Gender.Male
                    PrefUser.Gender.Female -> Re21Gender.Female
                    else -> Re21Gender.Other
                },
                dob = if (user.hasDob()) Instant.ofEpochSecond(user.dob.seconds).atZone(ZoneOffset.UTC)
                    .toLocalDate() else null,
                dflLevel = user.dflLevel,
                township = if (user.hasTownship()) Township(
                    user.township.id,
                    user.township.name,
                    null,
                    null,
                    if (user.hasRegionState()) {
                        // PrefUser keeps only the region id and name, so the country id cannot be
                        // restored.
                        RegionState(
                            id = user.regionState.id,
                            country_id = null,
                            name = user.regionState.name
                        )
                    } else {
                        null
                    }
                ) else {
                    null
                },
                isAllowPeopleToContact = user.isAllowToContact,
                connectionCount = user.connectionCount,
                createdAt = null,
                updatedAt = null,
                email = null,
                mifosAccessToken = null,
                newPassword = null,
                personalAccessToken = null
            )
        }
    }
}
