/*
 * Moves one saving goal between JSON, using Gson's SerializedName keys, and an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order; CREATOR exposes the Creator to Android. Each nullable enum is written as
 * an int flag (0 or 1), followed by the enum's name only when the flag is 1. BigDecimal and
 * OffsetDateTime values go through Java serialization.
 */
package io.re21.vo.goal

import android.os.Parcel
import android.os.Parcelable
import app.net.Exposed
import io.re21.common.domain.entities.PendingAction
import io.re21.ui.common.icon.Re21Icon
import io.re21.ui.goal.GoalStatus
import io.re21.ui.goal.SavingFrequency
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * pendingAction is marked Exposed and has no SerializedName, and it is the only var, so it can be
 * changed after construction.
 */
data class SavingGoal(
    @SerializedName("id")
    val goalId: Long,

    @SerializedName("name")
    val goalName: String?,

    @SerializedName("icon")
    val goalIcon: Re21Icon?,

    @SerializedName("amount")
    val goalAmount: BigDecimal?,

    @SerializedName("saved_amount")
    val savedAmount: BigDecimal?,

    @SerializedName("initial_saved_amount")
    val initialSavedAmount: BigDecimal?,

    @SerializedName("frequency")
    val savingFrequency: SavingFrequency?,

    @SerializedName("due_date")
    val dueDate: OffsetDateTime?,

    @SerializedName("achieved_date")
    val achievedDate: OffsetDateTime?,

    @SerializedName("user_id")
    val userId: Long,

    @SerializedName("client_id")
    val clientId: Long,

    @SerializedName("status")
    val goalStatus: GoalStatus?,

    @SerializedName("created_at")
    val createdAt: OffsetDateTime?,

    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime?,

    @Exposed
    var pendingAction: PendingAction?
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format. Any field that is added, removed or moved
     * must change the same way in createFromParcel, or later reads shift and the casts or valueOf
     * calls fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(goalId)
        parcel.writeString(goalName)
        // A null icon writes only 0. A set icon writes 1 and then its name, so the reader reads a
        // string only after it sees 1.
        if (goalIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(goalIcon.name)
        }

        // writeSerializable accepts null, so nullable amounts and dates need no flag, and
        // readSerializable gives the null back.
        parcel.writeSerializable(goalAmount)
        parcel.writeSerializable(savedAmount)
        parcel.writeSerializable(initialSavedAmount)

        if (savingFrequency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(savingFrequency.name)
        }

        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(achievedDate)
        parcel.writeLong(userId)
        parcel.writeLong(clientId)

        if (goalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(goalStatus.name)
        }

        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)

        if (pendingAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because pendingAction is a var, so the null check above does not
            // smart-cast it.
            parcel.writeString(pendingAction!!.name)
        }

    }

    class Creator : Parcelable.Creator<SavingGoal> {

        override fun createFromParcel(parcel: Parcel): SavingGoal {
            // valueOf throws IllegalArgumentException if a stored name matches no enum constant.
            return SavingGoal(
                goalId = parcel.readLong(),
                goalName = parcel.readString(),
                goalIcon = if (parcel.readInt() == 0) null else Re21Icon.valueOf(parcel.readString()!!),
                goalAmount = parcel.readSerializable() as BigDecimal?,
                savedAmount = parcel.readSerializable() as BigDecimal?,
                initialSavedAmount = parcel.readSerializable() as BigDecimal?,
                savingFrequency = if (parcel.readInt() == 0) null else SavingFrequency.valueOf(parcel.readString()!!),
                dueDate = parcel.readSerializable() as OffsetDateTime?,
                achievedDate = parcel.readSerializable() as OffsetDateTime?,
                userId = parcel.readLong(),
                clientId = parcel.readLong(),
                goalStatus = if (parcel.readInt() == 0) null else GoalStatus.valueOf(parcel.readString()!!),
                createdAt = parcel.readSerializable() as OffsetDateTime?,
                updatedAt = parcel.readSerializable() as OffsetDateTime?,
                pendingAction = if (parcel.readInt() == 0) null else PendingAction.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an array of the given size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<SavingGoal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a real static field on SavingGoal, which is where Android looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SavingGoal> = Creator()
    }
}
