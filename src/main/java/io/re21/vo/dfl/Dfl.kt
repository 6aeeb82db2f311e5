/*
 * Parcelable Gson model of a Dfl entry with titles, an image, a type and four timestamps. The
 * Parcel constructor must read fields in the same order that writeToParcel writes them. Any field
 * added to one side must be added to the other at the same position, or every later field is read
 * from the wrong bytes.
 */
package io.re21.vo.dfl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.re21.vo.Image
import java.time.OffsetDateTime

data class Dfl(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("image") val image: Image?,
    @SerializedName("type") val type: DflType?,
    @SerializedName("created_at") val createdAt: OffsetDateTime?,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime?,
    @SerializedName("deleted_at") val deletedAt: OffsetDateTime?,
    @SerializedName("started_at") val startedAt: OffsetDateTime?
) : Parcelable {
    /**
     * The image's own fields are read in place by Image.CREATOR right after its flag, so Image's
     * write and read order must also stay in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel) as Image,
        if (parcel.readInt() == 0) null else DflType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // optional values are preceded by a presence flag
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The type is stored by its name, so reordering DflType constants leaves parcels
            // readable, but renaming one breaks reading.
            parcel.writeString(type.name)
        }
        // writeSerializable accepts null, so the timestamps need no presence flag, unlike image
        // and type.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
        parcel.writeSerializable(startedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dfl> {
        override fun createFromParcel(parcel: Parcel): Dfl {
            return Dfl(parcel)
        }

        override fun newArray(size: Int): Array<Dfl?> {
            return arrayOfNulls(size)
        }
    }
}
