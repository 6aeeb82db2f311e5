/*
 * Holds one entry of a day-based sequence, built by Gson from JSON keys named in @SerializedName,
 * passed between Android components as a Parcelable, and able to report whether it can be opened.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together. isAccessible depends on isFullyCompleted of the previous item the caller
 * supplies.
 */
package io.re21.vo.dfl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.re21.vo.Image
import java.time.OffsetDateTime

data class DflItem(

    @SerializedName("id")
    val id: Long,

    @SerializedName("hero_card_id")
    val dflId: Long,

    @SerializedName("type")
    val type: DflItemType?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("image")
    val image: Image?,

    @SerializedName("day")
    val day: Int?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("hero_card_group_id")
    val groupId: Long?,

    @SerializedName("status")
    val status: DflItemStatus?,

    @SerializedName("quiz_status")
    val quizStatus: DflItemStatus?,

    @SerializedName("quiz_has")
    val hasQuiz: Boolean?,

    @SerializedName("created_at")
    val createdAt: OffsetDateTime?,

    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?,

    @SerializedName("deleted_at")
    val deletedAt: OffsetDateTime?,

    ) : Parcelable {

    /**
     * True only when status is Completed and, if hasQuiz is true, quizStatus is also Completed. A
     * null hasQuiz counts as having no quiz. For example, status Completed, hasQuiz true and
     * quizStatus Progress gives false.
     */
    val isFullyCompleted: Boolean
        get() = status == DflItemStatus.Completed &&
                (!(hasQuiz == true && quizStatus != DflItemStatus.Completed))

    enum class DflItemType {
        // Gson uses these JSON strings, but parceling writes and reads the Kotlin constant name
        // through name and valueOf. For example, Content travels as "Content", not as "day-item".
        @SerializedName("pre-test")
        PreTest,

        @SerializedName("day-item")
        Content,

        @SerializedName("post-test")
        PostTest,

        @SerializedName("tutorial")
        Tutorial
    }

    /**
     * Each nullable non-string value is preceded by an int flag, where 0 means null. Title and
     * subtitle are read directly because readString can return null. The dates come back through
     * readSerializable and a cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else DflItemType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else DflItemStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else DflItemStatus.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readSerializable() as OffsetDateTime?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(dflId)
        // Writes the presence flag 0 or 1 before the value, matching the checks in the Parcel
        // constructor.
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        if (image == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (day == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(day)
        }
        if (order == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        if (groupId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(groupId)
        }
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (quizStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(quizStatus.name)
        }
        if (hasQuiz == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // After the flag, the Boolean is stored as 1 or 0, which keeps null, true and false
            // distinct.
            parcel.writeInt(if (hasQuiz) 1 else 0)
        }
        // writeSerializable takes null values, so the dates need no flag.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeSerializable(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the CREATOR name when it rebuilds a DflItem from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DflItem?> {
        override fun createFromParcel(parcel: Parcel): DflItem? {
            return DflItem(parcel)
        }

        override fun newArray(size: Int): Array<DflItem?> {
            return arrayOfNulls(size)
        }
    }

    // Tutorials and pre-tests are always open; post-tests need the previous item completed.
    fun isAccessible(daysPassed: Int?, previousItem: DflItem?): Boolean {
        // The else branch covers Content and a null type. It opens when day equals daysPassed or
        // the previous item is fully completed. For example, day 3 with daysPassed 3 is open, and
        // daysPassed 4 with an incomplete previous item is not. If day and daysPassed are both
        // null, they compare equal.
        return when (type) {
            DflItemType.Tutorial -> true
            DflItemType.PreTest -> true
            // A null previousItem makes this false.
            DflItemType.PostTest -> previousItem?.isFullyCompleted == true
            else -> day == daysPassed || previousItem?.isFullyCompleted == true
        }
    }

}
