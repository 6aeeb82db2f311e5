/*
 * Holds the request body for recording one saving against an existing goal, identified by
 * savingGoalId. Like the goal payload, it is immutable, compares by value and can be written to
 * and read back from a Parcel, and writeToParcel and createFromParcel must keep the same field
 * order. The nested CreateSavingError holds per-field messages that Gson fills. The companion also
 * supplies a shared year-month-day DateTimeFormatter.
 */
package io.re21.common.data.api.middleware.payloads.goal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

class CreateSavingPayload(

    @SerializedName("user_id")
    private val userId: Long,

    @SerializedName("client_id")
    private val clientId: Long,

    @SerializedName("saving_goal_id")
    private val savingGoalId: Long,

    @SerializedName("amount")
    private val amount: BigDecimal,

    @SerializedName("created_on")
    private val date: String

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here (userId, clientId, savingGoalId, amount, date) must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeLong(clientId)
        dest.writeLong(savingGoalId)
        // The amount is serialized whole, so its scale is kept when it is read back.
        dest.writeSerializable(amount)
        dest.writeString(date)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateSavingPayload

        if (userId != other.userId) return false
        if (clientId != other.clientId) return false
        if (savingGoalId != other.savingGoalId) return false
        // BigDecimal equals checks scale, so 5.0 and 5.00 are different amounts here.
        if (amount != other.amount) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + savingGoalId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String =
        "CreateSavingPayload(userId=$userId, clientId=$clientId, savingGoalId=$savingGoalId, amount=$amount, date=$date)"

    /**
     * Its setters are private or absent, so the values come only from Gson reflection on an error
     * body. savingGoalId, amount and date map to the same keys the payload uses.
     */
    class CreateSavingError {
        var general: String? = null
            private set

        /**
         * This field is private with no accessor. It is seen only through equals, hashCode and
         * toString.
         */
        @SerializedName("saving_goal_id")
        private var savingGoalId: String? = null

        @SerializedName("amount")
        var amount: String? = null
            private set

        @SerializedName("created_on")
        var date: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CreateSavingError

            if (general != other.general) return false
            if (savingGoalId != other.savingGoalId) return false
            if (amount != other.amount) return false
            if (date != other.date) return false

            return true
        }

        override fun hashCode(): Int {
            var result = general?.hashCode() ?: 0
            result = 31 * result + (savingGoalId?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (date?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "CreateSavingError(general=$general, savingGoalId=$savingGoalId, amount=$amount, date=$date)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateSavingPayload> {
            // The fields are read in the order they were written. date!! throws
            // NullPointerException if the string is missing, and the cast throws
            // ClassCastException if the serialized value is not a BigDecimal.
            override fun createFromParcel(source: Parcel): CreateSavingPayload = CreateSavingPayload(
                userId = source.readLong(),
                clientId = source.readLong(),
                savingGoalId = source.readLong(),
                amount = source.readSerializable() as BigDecimal,
                date = source.readString()!!
            )

            override fun newArray(size: Int): Array<CreateSavingPayload?> = arrayOfNulls(size)
        }

        /**
         * Exposes the private formatter through a getter. DateTimeFormatter is immutable, so one
         * instance can be shared by every caller.
         */
        val dateFormatter: DateTimeFormatter
            get() = DATE_FORMATTER

        /**
         * The pattern prints a four-digit year, a two-digit month and a two-digit day, joined by
         * hyphens and zero-padded. For example, year 7, month 3, day 9 prints as 0007-03-09.
         */
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
