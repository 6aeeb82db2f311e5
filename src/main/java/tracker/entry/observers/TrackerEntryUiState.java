/*
 * Immutable snapshot of everything the tracker entry screen shows: transaction type, amount and
 * its text, date, category, book types, note, images, per-field errors, and the dismissed and
 * edit-mode flags. DEFAULT is a blank expense dated on the day the class is initialised. Changes
 * are made through copy, which keeps each field whose bit is set in a mask and takes the passed
 * value for the rest. Two resource ids are derived from the transaction type. They are left out of
 * equals, hashCode and toString, which cover the other fifteen fields.
 */
package tracker.entry.observers;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.tracker.model.TransactionCategory;

import io.re21.R;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.features.tracker.presentation.model.UiTransactionBookType;
import io.re21.vo.Image;

import java.time.LocalDate;
import java.time.ZoneId;

import app.text.Summary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerEntryUiState {
    /**
     * Built once, at class initialisation, so its date is the system-zone date at that moment and
     * not the date when DEFAULT is later read.
     */
    public static final TrackerEntryUiState DEFAULT = new TrackerEntryUiState(0);

    @NonNull
    public final TransactionType transactionType;

    /**
     * Numeric amount, with formattedAmount as its display string. In the default state amount is
     * null and formattedAmount is "".
     */
    @Nullable
    public final BigDecimal amount;

    @Nullable
    public final String formattedAmount;

    @NonNull
    public final LocalDate date;

    @Nullable
    public final TransactionCategory category;

    /**
     * Options for the book-type dropdown; bookType is the chosen one, and both are empty or null
     * in the default state.
     */
    @NonNull
    public final List<UiTransactionBookType> bookTypes;

    @Nullable
    public final UiTransactionBookType bookType;

    @Nullable
    public final String note;

    @NonNull
    public final List<Image> images;

    /**
     * Per-field error summaries; each may be null and is null in the default state.
     */
    @Nullable
    public final Summary amountError;

    @Nullable
    public final Summary categoryError;

    @Nullable
    public final Summary bookTypeError;

    public final boolean dismissed;

    public final boolean isInEditMode;

    /**
     * Null in the default state; the constructor does not tie it to isInEditMode.
     */
    @Nullable
    public final String transactionId;

    /**
     * Derived in the constructor from transactionType, never passed in.
     */
    @StringRes
    public final int saveButtonTextRes;

    @DrawableRes
    public final int iconRes;

    public TrackerEntryUiState(@NonNull TransactionType transactionType, @Nullable BigDecimal amount, @Nullable String formattedAmount, @NonNull LocalDate date, @Nullable TransactionCategory category, @NonNull List<UiTransactionBookType> bookTypes, @Nullable UiTransactionBookType bookType, @Nullable String note, @NonNull List<Image> images, @Nullable Summary amountError, @Nullable Summary categoryError, @Nullable Summary bookTypeError, boolean dismissed, boolean isInEditMode, @Nullable String transactionId) {
        // Only the four non-null reference fields are checked; every other reference field may be
        // null.
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(bookTypes, "bookTypes");
        Intrinsics.checkNotNullParameter(images, "images");
        this.transactionType = transactionType;
        this.amount = amount;
        this.formattedAmount = formattedAmount;
        this.date = date;
        this.category = category;
        this.bookTypes = bookTypes;
        this.bookType = bookType;
        this.note = note;
        this.images = images;
        this.amountError = amountError;
        this.categoryError = categoryError;
        this.bookTypeError = bookTypeError;
        this.dismissed = dismissed;
        this.isInEditMode = isInEditMode;
        this.transactionId = transactionId;
        // Only Income selects the income label and icon. Expense and any other type get the
        // expense ones.
        this.saveButtonTextRes = this.transactionType == TransactionType.Income ? R.string.button_text_save_income : R.string.button_text_save_expense;
        this.iconRes = this.transactionType == TransactionType.Income ? R.drawable.re21_ic_income_miscellaneous_primary_24 : R.drawable.re21_ic_expense_miscellaneous_primary_24;
    }

    // The argument is ignored; every field gets its default value.
    public TrackerEntryUiState(int flags) {
        // The date is read from the system clock and zone on each call, so every state built this
        // way is dated the day it was made.
        this(TransactionType.Expense, null, "", LocalDate.now(ZoneId.systemDefault()), null, kotlin.collections.EmptyList.INSTANCE, null, null, kotlin.collections.EmptyList.INSTANCE, null, null, null, false, false, null);
    }

    public TrackerEntryUiState() {
        this(0);
    }

    /**
     * Rebuilds a state from trackerEntryUiState with chosen fields replaced. The bits of flags run
     * in declaration order, from 1 for transactionType to 16384 for transactionId, and a set bit
     * keeps the old field and ignores the argument. To change only the amount, pass flags 32765
     * (all fifteen bits, 32767, minus 2) with the new amount; every other argument is then ignored
     * and may be null.
     */
    public static TrackerEntryUiState copy(TrackerEntryUiState trackerEntryUiState, TransactionType transactionType, BigDecimal amount, String formattedAmount, LocalDate date, TransactionCategory category, ArrayList bookTypes, UiTransactionBookType bookType, String note, List images, Summary amountError, Summary categoryError, Summary bookTypeError, boolean dismissed, boolean isInEditMode, String transactionId, int flags) {
        if ((flags & 1) != 0) {
            transactionType = trackerEntryUiState.transactionType;
        }
        if ((flags & 2) != 0) {
            amount = trackerEntryUiState.amount;
        }
        if ((flags & 4) != 0) {
            formattedAmount = trackerEntryUiState.formattedAmount;
        }
        if ((flags & 8) != 0) {
            date = trackerEntryUiState.date;
        }
        if ((flags & 16) != 0) {
            category = trackerEntryUiState.category;
        }
        // bookTypes arrives as an ArrayList, but the kept value can be any List, so the merged
        // value goes through a List-typed local.
        List bookTypeList = bookTypes;
        if ((flags & 32) != 0) {
            bookTypeList = trackerEntryUiState.bookTypes;
        }
        if ((flags & 64) != 0) {
            bookType = trackerEntryUiState.bookType;
        }
        if ((flags & 128) != 0) {
            note = trackerEntryUiState.note;
        }
        if ((flags & 256) != 0) {
            images = trackerEntryUiState.images;
        }
        if ((flags & 512) != 0) {
            amountError = trackerEntryUiState.amountError;
        }
        if ((flags & 1024) != 0) {
            categoryError = trackerEntryUiState.categoryError;
        }
        if ((flags & 2048) != 0) {
            bookTypeError = trackerEntryUiState.bookTypeError;
        }
        if ((flags & 4096) != 0) {
            dismissed = trackerEntryUiState.dismissed;
        }
        if ((flags & 8192) != 0) {
            isInEditMode = trackerEntryUiState.isInEditMode;
        }
        if ((flags & 16384) != 0) {
            transactionId = trackerEntryUiState.transactionId;
        }
        // These checks run after merging. A null argument is therefore accepted when its bit is
        // set and fails when its bit is clear; for example, flags 0 with a null date fails here.
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(bookTypeList, "bookTypes");
        Intrinsics.checkNotNullParameter(images, "images");
        return new TrackerEntryUiState(transactionType, amount, formattedAmount, date, category, bookTypeList, bookType, note, images, amountError, categoryError, bookTypeError, dismissed, isInEditMode, transactionId);
    }

    @Override
    public final String toString() {
        return "TrackerEntryUiState(transactionType=" + this.transactionType + ", amount=" + this.amount + ", formattedAmount=" + this.formattedAmount + ", date=" + this.date + ", category=" + this.category + ", bookTypes=" + this.bookTypes + ", bookType=" + this.bookType + ", note=" + this.note + ", images=" + this.images + ", amountError=" + this.amountError + ", categoryError=" + this.categoryError + ", bookTypeError=" + this.bookTypeError + ", dismissed=" + this.dismissed + ", isInEditMode=" + this.isInEditMode + ", transactionId=" + this.transactionId + ')';
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackerEntryUiState)) return false;
        final TrackerEntryUiState that = (TrackerEntryUiState) other;
        // transactionType is compared by reference, as in the action classes.
        if (this.transactionType != that.transactionType) return false;
        // BigDecimal equality includes scale, so amounts 5.0 and 5.00 make two states unequal.
        if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
        if (!Intrinsics.areEqual(this.formattedAmount, that.formattedAmount)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.category, that.category)) return false;
        if (!Intrinsics.areEqual(this.bookTypes, that.bookTypes)) return false;
        if (!Intrinsics.areEqual(this.bookType, that.bookType)) return false;
        if (!Intrinsics.areEqual(this.note, that.note)) return false;
        if (!Intrinsics.areEqual(this.images, that.images)) return false;
        if (!Intrinsics.areEqual(this.amountError, that.amountError)) return false;
        if (!Intrinsics.areEqual(this.categoryError, that.categoryError)) return false;
        if (!Intrinsics.areEqual(this.bookTypeError, that.bookTypeError)) return false;
        if (this.dismissed != that.dismissed) return false;
        if (this.isInEditMode != that.isInEditMode) return false;
        if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.transactionType.hashCode();
        // Fields are combined in declaration order with multiplier 31. A null adds 0 and a boolean
        // adds 1 or 0, so the hash matches equals field by field.
        result = (31 * result) + (this.amount == null ? 0 : this.amount.hashCode());
        result = 31 * result + (this.formattedAmount == null ? 0 : this.formattedAmount.hashCode());
        result = 31 * result + this.date.hashCode();
        result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
        result = 31 * result + this.bookTypes.hashCode();
        result = 31 * result + (this.bookType == null ? 0 : this.bookType.hashCode());
        result = 31 * result + (this.note == null ? 0 : this.note.hashCode());
        result = 31 * result + this.images.hashCode();
        result = 31 * result + (this.amountError == null ? 0 : this.amountError.hashCode());
        result = 31 * result + (this.categoryError == null ? 0 : this.categoryError.hashCode());
        result = 31 * result + (this.bookTypeError == null ? 0 : this.bookTypeError.hashCode());
        final int $dismissed = this.dismissed ? 1 : 0;
        result = 31 * result + $dismissed;
        final int $isInEditMode = this.isInEditMode ? 1 : 0;
        result = 31 * result + $isInEditMode;
        result = 31 * result + (this.transactionId == null ? 0 : this.transactionId.hashCode());
        return result;
    }
}
