/*
 * Describes the request body sent to create a saving goal, and one error shape that Gson can fill
 * from a failed reply. The payload is immutable: its values are set in the constructor, and the
 * class adds value equality and two-way Parcel support. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order and in the same way, so any change to one must be made
 * in the other. The nested CreateSavingGoalError holds one nullable message per field, plus a
 * general one.
 */
package io.re21.common.data.api.middleware.payloads.goal

import android.os.Parcel
import android.os.Parcelable
import io.re21.ui.goal.SavingFrequency
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Body for creating a saving goal; each SerializedName gives the wire key for its field, and the
 * Parcelable form lets the payload travel in a Bundle.
 */
class CreateSavingGoalPayload(

    @SerializedName("user_id")
    private val userId: Long,

    @SerializedName("client_id")
    private val clientId: Long,

    @SerializedName("name")
    private val goalName: String,

    @SerializedName("icon")
    private val iconId: String,

    @SerializedName("amount")
    private val goalAmount: BigDecimal,

    @SerializedName("saved_amount")
    private val savedAmount: BigDecimal,

    @SerializedName("frequency")
    private val savingFrequency: SavingFrequency,

    @SerializedName("due_date")
    private val dueDate: String

) : Parcelable {

    /**
     * Returning zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order. If two writes are swapped or one is added without the matching read, the
     * following values are read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeLong(clientId)
        dest.writeString(goalName)
        dest.writeString(iconId)
        // The amounts go through Java serialization, so the exact BigDecimal, scale included, is
        // rebuilt on read.
        dest.writeSerializable(goalAmount)
        dest.writeSerializable(savedAmount)
        // The enum travels as its constant name. Renaming a constant makes SavingFrequency.valueOf
        // throw IllegalArgumentException for parcels written under the old name.
        dest.writeString(savingFrequency.name)
        dest.writeString(dueDate)
    }

    /**
     * The BigDecimal comparisons use equals, which checks scale: amounts of 10.0 and 10.00 make
     * two payloads unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateSavingGoalPayload

        if (userId != other.userId) return false
        if (clientId != other.clientId) return false
        if (goalName != other.goalName) return false
        if (iconId != other.iconId) return false
        if (goalAmount != other.goalAmount) return false
        if (savedAmount != other.savedAmount) return false
        if (savingFrequency != other.savingFrequency) return false
        if (dueDate != other.dueDate) return false

        return true
    }

    /**
     * Each field's hash is folded in with a multiplier of 31, over the same fields that equals
     * compares, so equal payloads give equal hashes.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + goalName.hashCode()
        result = 31 * result + iconId.hashCode()
        result = 31 * result + goalAmount.hashCode()
        result = 31 * result + savedAmount.hashCode()
        result = 31 * result + savingFrequency.hashCode()
        result = 31 * result + dueDate.hashCode()
        return result
    }

    override fun toString(): String =
        "CreateSavingGoalPayload(userId=$userId, clientId=$clientId, goalName=$goalName, iconId=$iconId, goalAmount=$goalAmount, savedAmount=$savedAmount, savingFrequency=$savingFrequency, dueDate=$dueDate)"

    /**
     * Every property here has a private setter or is private, so only reflection, as Gson uses,
     * fills it. Fields without SerializedName take their key from the field name under the Gson
     * instance's naming policy.
     */
    class CreateSavingGoalError {
        var general: String? = null
            private set
        var goalName: String? = null
            private set
        /**
         * The iconId field has no public accessor. It is read only by equals, hashCode and
         * toString.
         */
        private var iconId: String? = null
        var goalAmount: String? = null
            private set

        @SerializedName("saved_amount")
        var savedAmount: String? = null
            private set
        var savingFrequency: String? = null
            private set

        @SerializedName("due_date")
        var dueDate: String? = null
            private set
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CreateSavingGoalError

            if (general != other.general) return false
            if (goalName != other.goalName) return false
            if (iconId != other.iconId) return false
            if (goalAmount != other.goalAmount) return false
            if (savedAmount != other.savedAmount) return false
            if (savingFrequency != other.savingFrequency) return false
            if (dueDate != other.dueDate) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0 to the hash, so an error with all fields null hashes to 0.
            var result = general?.hashCode() ?: 0
            result = 31 * result + (goalName?.hashCode() ?: 0)
            result = 31 * result + (iconId?.hashCode() ?: 0)
            result = 31 * result + (goalAmount?.hashCode() ?: 0)
            result = 31 * result + (savedAmount?.hashCode() ?: 0)
            result = 31 * result + (savingFrequency?.hashCode() ?: 0)
            result = 31 * result + (dueDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "CreateSavingGoalError(general=$general, goalName=$goalName, iconId=$iconId, goalAmount=$goalAmount, savedAmount=$savedAmount, savingFrequency=$savingFrequency, dueDate=$dueDate)"
    }

    companion object {

        /**
         * With JvmField, CREATOR becomes a plain static field, which is the form Android looks up
         * when it unparcels this type.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateSavingGoalPayload> {
            // Values are read in writeToParcel's order. The !! asserts that the strings are
            // non-null, which holds for parcels built by writeToParcel because the constructor
            // takes no null strings. A parcel that does not match throws NullPointerException or
            // ClassCastException.
            override fun createFromParcel(source: Parcel): CreateSavingGoalPayload = CreateSavingGoalPayload(
                userId = source.readLong(),
                clientId = source.readLong(),
                goalName = source.readString()!!,
                iconId = source.readString()!!,
                goalAmount = source.readSerializable() as BigDecimal,
                savedAmount = source.readSerializable() as BigDecimal,
                savingFrequency = SavingFrequency.valueOf(source.readString()!!),
                dueDate = source.readString()!!
            )

            // The framework calls this to allocate a typed array, with every slot starting out
            // null.
            override fun newArray(size: Int): Array<CreateSavingGoalPayload?> = arrayOfNulls(size)
        }
    }
}
