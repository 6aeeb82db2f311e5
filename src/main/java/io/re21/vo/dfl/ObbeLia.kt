/*
 * Carries one quiz question and its options across Android process or component boundaries as a
 * Parcel, and its Gson annotations bind JSON keys to the properties. The writer and the Parcel
 * constructor walk the fields in the same fixed order. Options are embedded inline by calling
 * ObbeLiaOption's own writer and reader, so the two classes form a single stream layout.
 */
package io.re21.vo.dfl

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName as b_2

data class ObbeLia(
    @b_2("id") val id: Long,
    @b_2("title") val question: String?,
    @b_2("options") val options: List<ObbeLiaOption>?,
    @b_2("points") val points: Long?,
    @b_2("order") val order: Int?,
    @b_2("hero_card_id") val dflId: Long?,
    @b_2("hero_card_item_id") val dflItemId: Long?,
    @b_2("created_at") val createdAt: OffsetDateTime?,
    @b_2("updated_at") val updatedAt: OffsetDateTime?,
    @b_2("deleted_at") val deletedAt: OffsetDateTime?
) : Parcelable {
    /**
     * The constructor arguments run left to right, so every read here happens in the order shown
     * and must line up with the matching write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else ArrayList<ObbeLiaOption>().apply {
            val size = parcel.readInt()
            // Each option is read inline with its own layout, so ObbeLiaOption's format change
            // also changes this one.
            for (i in 0 until size) add(ObbeLiaOption.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        parcel.writeLong(id)
        parcel.writeString(question)
        // Writing a flag before the size keeps null distinct from empty: null gives 0, and an
        // empty list gives 1 then 0.
        if (options == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
        }
        // Example: order = 3 writes 1 and then the int 3. A null order writes only 0, so the
        // reader must not consume a value.
        if (points == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(points)
        }
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (dflId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(dflId)
        }
        if (dflItemId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(dflItemId)
        }
        // No flag precedes these, because writeSerializable accepts null and readSerializable
        // returns null for it.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the Parcelable contract requires. Both methods simply delegate or
     * allocate.
     */
    companion object CREATOR : Parcelable.Creator<ObbeLia> {
        override fun createFromParcel(parcel: Parcel): ObbeLia {
            return ObbeLia(parcel)
        }

        override fun newArray(size: Int): Array<ObbeLia?> {
            return arrayOfNulls(size)
        }
    }
}
