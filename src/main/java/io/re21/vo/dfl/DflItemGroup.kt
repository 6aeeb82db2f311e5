/*
 * Holds a group record that uses the same Gson naming and flagged Parcel layout as DflItem,
 * without the type, day and quiz fields. Whether it can be opened depends only on its startDay and
 * on whether the previous group's status is Completed.
 */
package io.re21.vo.dfl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.re21.vo.Image
import java.time.OffsetDateTime

data class DflItemGroup(

    @SerializedName("id")
    val id: Long,

    @SerializedName("hero_card_id")
    val dflId: Long,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("image")
    val image: Image?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("status")
    val status: DflItemStatus?,

    @SerializedName("start_day")
    val startDay: Int?,

    @SerializedName("end_day")
    val endDay: Int?,

    @SerializedName("created_at")
    val createdAt: OffsetDateTime?,

    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?,

    @SerializedName("deleted_at")
    val deletedAt: OffsetDateTime?,

    ) : Parcelable {

    /**
     * Only Completed counts. Progress or a null status gives false.
     */
    val isCompleted: Boolean
        get() = status == DflItemStatus.Completed

    /**
     * Reads fields in the order writeToParcel writes them. Image, order, status, startDay and
     * endDay each come after a 0 or 1 presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else DflItemStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
    )

    /**
     * Title and subtitle are written without flags because writeString stores null itself. Any
     * change to this order must be repeated in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(dflId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        if (image == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (startDay == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(startDay)
        }
        if (endDay == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(endDay)
        }
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The group starting on day 1 is always open; later ones need the previous group completed.
    fun isAccessible(previousDay: DflItemGroup?): Boolean {
        return when {
            // A null startDay is treated like a later group. It needs a non-null, completed
            // previous group.
            startDay == null -> previousDay?.isCompleted == true
            // Day 1 is open even when previousDay is null. For example, a startDay of 2 with a
            // previous group in Progress gives false.
            startDay == 1 -> true
            else -> previousDay?.isCompleted == true
        }
    }

    /**
     * Unlike DflItem's creator, this one declares a non-null element type for createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<DflItemGroup> {
        override fun createFromParcel(parcel: Parcel): DflItemGroup {
            return DflItemGroup(parcel)
        }

        override fun newArray(size: Int): Array<DflItemGroup?> {
            return arrayOfNulls(size)
        }
    }


}
