/*
 * Holds one answer option of a test, with Gson key mappings, and flattens itself to a Parcel and
 * back in a fixed field order. It can be parceled on its own through CREATOR, or inline inside a
 * BradaNia option list, where its fields sit between the list count and the parent's remaining
 * fields.
 */
package io.re21.vo.dfl

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName as b_2

data class BradaNiaOption(
    @b_2("id") val id: Long,
    @b_2("option") val option: String?,
    @b_2("order") val order: Int?,
    @b_2("item_test_id") val testId: Long?,
    @b_2("correct") val correct: String?,
    @b_2("created_at") val createdAt: OffsetDateTime?,
    @b_2("updated_at") val updatedAt: OffsetDateTime?,
    @b_2("deleted_at") val deletedAt: OffsetDateTime?
) : Parcelable {
    /**
     * Reads in write order; BradaNia calls this mid-stream, so a mismatch corrupts the rest of the
     * test.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?
    )

    /**
     * Any change in the order or type of these writes must be mirrored in the reading constructor.
     * Because BradaNia embeds options, such a change also alters every parceled test.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        parcel.writeLong(id)
        parcel.writeString(option)
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        // Example: testId = 42 writes 1 and then 42, while a null testId writes 0 alone, and the
        // reader skips the long.
        if (testId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(testId)
        }
        // Strings need no flag, since writeString takes null and readString gives it back.
        parcel.writeString(correct)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this creator by its name. newArray returns an all-null array for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<BradaNiaOption> {
        override fun createFromParcel(parcel: Parcel): BradaNiaOption {
            return BradaNiaOption(parcel)
        }

        override fun newArray(size: Int): Array<BradaNiaOption?> {
            return arrayOfNulls(size)
        }
    }
}
