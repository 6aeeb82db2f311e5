/*
 * Holds a monthly budget: an income, a month, owner ids and a list of per-category budget amounts,
 * with Gson field names set through SerializedName (imported as b_2). ElneLio and its nested
 * CategoryBudget each write themselves into an Android Parcel and rebuild from one through their
 * CREATOR. ElneLio's writer hands each budget to CategoryBudget.writeToParcel, so its reader must
 * call CategoryBudget.CREATOR at the same point in the stream. CategoryBudget also converts to and
 * from the tracker's category types. ElneLio's equality and hashing cover every constructor field
 * but leave out pendingAction.
 */
package io.re21.vo.expense.planner

import android.os.Parcel
import android.os.Parcelable
import app.tracker.model.TransactionCategory
import io.re21.common.domain.entities.PendingAction
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.model.UiTransactionCategory
import io.re21.ui.common.icon.Re21Icon
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.YearMonth
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments; month
 * then defaults to the month current at construction time.
 */
class ElneLio(
        @b_2(value = "id") var elneLioId: Long = 0,
        @b_2(value = "categories") var categoryBudgets: List<CategoryBudget>? = null,
        @b_2(value = "client_id") var clientId: Long = 0,
        @b_2(value = "income") var income: BigDecimal = BigDecimal.ZERO,
        @b_2(value = "month") var month: YearMonth = YearMonth.now(),
        @b_2(value = "type_id") var bookCategoryId: Int? = null,
        @b_2(value = "user_id") var userId: Long = 0,
        @b_2(value = "created_at") var createdAt: OffsetDateTime? = null
) : Parcelable {

    /**
     * This is declared outside the constructor, so writeToParcel, toString, equals and hashCode
     * never touch it, and a copy rebuilt from a Parcel has it null.
     */
    var pendingAction: PendingAction? = null


    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order.
     * Adding, removing or reordering a write without the matching read shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(elneLioId)
        // A leading 0/1 flag tells the reader whether the nullable value follows
        if (categoryBudgets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many CategoryBudget entries
            // to rebuild; for example, a list of 3 writes 1, then 3, then the three budgets.
            parcel.writeInt(categoryBudgets?.size?:0)
            for (list in categoryBudgets.orEmpty()) {
                list.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(clientId)
        // BigDecimal, YearMonth and OffsetDateTime go through Java serialization rather than a
        // dedicated Parcel type.
        parcel.writeSerializable(income)
        parcel.writeSerializable(month)
        if (bookCategoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is reached only in the branch where bookCategoryId was just found to be
            // non-null.
            parcel.writeInt(bookCategoryId!!)
        }
        parcel.writeLong(userId)
        parcel.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElneLio> = object : Parcelable.Creator<ElneLio> {
            override
            fun createFromParcel(parcel: Parcel): ElneLio {
                val elneLioId = parcel.readLong()
                // The first int is the null flag, and the next int is read as a count only when
                // the flag is nonzero. List then calls CategoryBudget's reader that many times,
                // and each call consumes that budget's bytes in turn.
                val categoryBudgets = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    CategoryBudget.CREATOR.createFromParcel(parcel)
                }
                val clientId = parcel.readLong()
                // income and month are cast as non-null, which matches their non-null property
                // types on the writing side.
                val income = parcel.readSerializable() as BigDecimal
                val month = parcel.readSerializable() as YearMonth
                val bookCategoryId = if (parcel.readInt() == 0) null else parcel.readInt()
                val userId = parcel.readLong()
                // createdAt is cast to a nullable type because the field it was written from may
                // be null.
                val createdAt = parcel.readSerializable() as OffsetDateTime?
                return ElneLio(elneLioId, categoryBudgets, clientId, income, month, bookCategoryId, userId, createdAt)
            }

            override
            fun newArray(size: Int): Array<ElneLio?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Pattern for a four-digit year, a dash and a two-digit month.
         */
        const val MONTH_FORMAT = "yyyy-MM"
    }

    /**
     * One category's entry in the budget. amount is the only mutable field, and elneLioId has no
     * SerializedName, so Gson matches it by its own name.
     */
    data class CategoryBudget(
            @b_2(value = "id") val categoryId: Long = 0,
            @b_2(value = "name") val categoryName: String? = null,
            @b_2(value = "icon") val categoryIcon: Re21Icon? = null,
            @b_2(value = "amount") var amount: BigDecimal? = null,
            @b_2(value = "expense") val expense: BigDecimal? = null,
            val elneLioId: Long = 0
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * This uses the same fixed-order contract as ElneLio. The icon is written as a 0/1 flag
         * followed by its enum constant name, so the reader can look it up again with valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(categoryId)
            parcel.writeString(categoryName)
            if (categoryIcon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(categoryIcon.name)
            }
            parcel.writeSerializable(amount)
            parcel.writeSerializable(expense)
            parcel.writeLong(elneLioId)
        }

        override
        fun toString(): String {
            return "CategoryBudget(categoryId=$categoryId, categoryName=$categoryName, categoryIcon=$categoryIcon, amount=$amount, expense=$expense, elneLioId=$elneLioId)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryBudget> = object : Parcelable.Creator<CategoryBudget> {
                override fun createFromParcel(parcel: Parcel): CategoryBudget {
                    // Kotlin evaluates arguments left to right, so these reads line up with
                    // writeToParcel. The icon name must be a constant of Re21Icon, or valueOf
                    // throws.
                    return CategoryBudget(
                            parcel.readLong(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else Re21Icon.valueOf(parcel.readString()!!),
                            parcel.readSerializable() as BigDecimal?,
                            parcel.readSerializable() as BigDecimal?,
                            parcel.readLong())
                }

                override fun newArray(size: Int): Array<CategoryBudget?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Only the id, name and icon are copied; amount and expense stay null and elneLioId
             * stays 0.
             */
            fun fromTransactionCategory(category: UiTransactionCategory): CategoryBudget {
                return CategoryBudget(categoryId = category.id, categoryName = category.name, categoryIcon = category.icon)
            }
        }

        /**
         * Amounts are compared with BigDecimal.equals, which also checks scale, so 1.0 and 1.00
         * make two budgets unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryBudget) return false

            if (categoryId != other.categoryId) return false
            if (categoryName != other.categoryName) return false
            if (categoryIcon != other.categoryIcon) return false
            if (amount != other.amount) return false
            if (expense != other.expense) return false
            if (elneLioId != other.elneLioId) return false

            return true
        }

        /**
         * Fields are combined with the multiply-by-31 pattern over the same fields as equals, and
         * null fields add 0.
         */
        override fun hashCode(): Int {
            var result = categoryId.hashCode()
            result = 31 * result + (categoryName?.hashCode() ?: 0)
            result = 31 * result + (categoryIcon?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (expense?.hashCode() ?: 0)
            result = 31 * result + elneLioId.hashCode()
            return result
        }

        /**
         * The result is always a personal expense category; a null name becomes an empty string,
         * and a null icon falls back to Re21Icon.Expense.
         */
        fun toTransactionCategory(): TransactionCategory {
            return TransactionCategory(
                    categoryId,
                    categoryName.orEmpty(),
                    TransactionType.Expense,
                    TransactionCategoryGroup.Personal,
                    categoryIcon ?: Re21Icon.Expense)
        }
    }

    override
    fun toString(): String {
        return "ElneLio(elneLioId=$elneLioId, categoryBudgets=$categoryBudgets, clientId=$clientId, income=$income, month=$month, bookCategoryId=$bookCategoryId, userId=$userId, createdAt=$createdAt)"
    }

    override
    /**
     * categoryBudgets are compared with list equality, which calls CategoryBudget.equals on each
     * element in order.
     */
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElneLio) return false

        if (elneLioId != other.elneLioId) return false
        if (categoryBudgets != other.categoryBudgets) return false
        if (clientId != other.clientId) return false
        if (income != other.income) return false
        if (month != other.month) return false
        if (bookCategoryId != other.bookCategoryId) return false
        if (userId != other.userId) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override
    /**
     * bookCategoryId adds its own int value, or 0 when null, so null and 0 hash alike while equals
     * still tells them apart.
     */
    fun hashCode(): Int {
        var result = elneLioId.hashCode()
        result = 31 * result + (categoryBudgets?.hashCode() ?: 0)
        result = 31 * result + clientId.hashCode()
        result = 31 * result + income.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + (bookCategoryId ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}
