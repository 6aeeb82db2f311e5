/*
 * A township record that Gson fills from the JSON keys in its annotations, that is shown in
 * selection inputs by its name, and that converts to a PrefTownship. It is written to a Parcel as
 * id, then name, then each of the three nullable fields. Each nullable field is an int flag (0 for
 * null, 1 for present) followed by the value only when present. The Parcel constructor must read
 * fields in exactly this order.
 */
package io.re21.vo

import android.os.Parcel
import android.os.Parcelable
import io.re21.prefs.PrefTownship
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class Township(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String?,

    @SerializedName("country_id")
    @get:JvmName("getCountryId") val country_id: Long?,

    @SerializedName("state_city_id")
    @get:JvmName("getStateCityId") val state_city_id: Long?,

    @SerializedName("city")
    val regionState: RegionState?
) : Parcelable, SelectionInputItem {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let {
            // Flag 0 means writeToParcel stored null and wrote no long. Reading one anyway would
            // shift every later field.
            if (it == 0) null else parcel.readLong()
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readLong()
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The nested RegionState is read with its creator, which mirrors
                // regionState.writeToParcel below.
                parcelableCreator<RegionState>().createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        if (country_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(country_id)
        }

        if (state_city_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(state_city_id)
        }

        if (regionState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            regionState.writeToParcel(parcel, flags)
        }
    }

    fun toProto(): PrefTownship {
        return PrefTownship.newBuilder().apply {
            id = this@Township.id
            // Only id and name are kept. A null name becomes an empty string because protobuf
            // builder setters reject null.
            name = this@Township.name.orEmpty()
        }.build()
    }

    override fun describeContents(): Int = 0

    /**
     * A null name shows as empty text rather than "null".
     */
    override val text: String
        get() = name.orEmpty()

    companion object CREATOR : Parcelable.Creator<Township> {
        override fun createFromParcel(parcel: Parcel): Township = Township(parcel)
        override fun newArray(size: Int): Array<Township?> = arrayOfNulls(size)
    }
}
