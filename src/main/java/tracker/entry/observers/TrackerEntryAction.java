/*
 * Defines the events the tracker entry screen sends to its view model, as subclasses of one
 * abstract action type. Actions without data (save, dismiss, back) are single shared instances, so
 * they compare by identity. Actions with data are immutable holders of exactly one field, and
 * their equals, hashCode and toString depend on that field alone. The listeners in this package
 * build these actions and hand them to handleEvent on the fragment's view model.
 */
package tracker.entry.observers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tracker.model.TransactionCategory;

import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.features.tracker.presentation.model.UiTransactionBookType;
import io.re21.vo.Image;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract base with no members; a handler tells actions apart only by their concrete subclass.
 */
public abstract class TrackerEntryAction {

    public static final class SaveRequested extends TrackerEntryAction {
        /**
         * Shared singleton instance of {@link SaveRequested}.
         */
        public static final SaveRequested instance = new SaveRequested();
    }

    /**
     * Dismiss request with no data. The class keeps Object's identity equals, so a comparison
     * against this shared instance matches only this object.
     */
    public static final class DismissRequested extends TrackerEntryAction {
        public static final DismissRequested instance = new DismissRequested();
    }

    /**
     * Back request: likewise one shared, data-free instance that compares by identity.
     */
    public static final class BackRequested extends TrackerEntryAction {
        public static final BackRequested instance = new BackRequested();
    }

    /**
     * Sent by the toggle listener when expense or income is checked; the type must not be null.
     */
    public static final class TransactionTypeChanged extends TrackerEntryAction {
        @NonNull
        public final TransactionType type;

        public TransactionTypeChanged(@NonNull TransactionType type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "TransactionTypeChanged(type=" + this.type + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof TransactionTypeChanged)) return false;
            final TransactionTypeChanged that = (TransactionTypeChanged) other;
            // The type is compared by reference with ==. Two actions are equal only when they hold
            // the same TransactionType constant.
            return this.type == that.type;
        }

        @Override
        public int hashCode() {
            // Uses the type's own hash, which matches the == comparison in equals. A null type
            // would throw NullPointerException here.
            return this.type.hashCode();
        }
    }

    /**
     * Amount from the price field. It may be null, because PriceChangeListener passes the price
     * through unchanged.
     */
    public static final class AmountChanged extends TrackerEntryAction {
        @Nullable
        public final BigDecimal amount;

        public AmountChanged(@Nullable BigDecimal amount) {
            this.amount = amount;
        }

        @Override
        public String toString() {
            return "AmountChanged(amount=" + this.amount + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof AmountChanged)) return false;
            final AmountChanged that = (AmountChanged) other;
            // areEqual falls back to BigDecimal.equals, which also compares scale. Amounts 1.0 and
            // 1.00 therefore make unequal actions, while two null amounts are equal.
            if (!Intrinsics.areEqual(this.amount, that.amount)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final BigDecimal $amount =this.amount;
            // A null amount hashes to 0. Otherwise it uses BigDecimal's hash, which also depends
            // on scale, so it stays consistent with equals.
            return $amount == null ? 0 : $amount.hashCode();
        }
    }

    /**
     * The picked date as epoch milliseconds, exactly as the date picker reported it.
     */
    public static final class DateChanged extends TrackerEntryAction {
        public final long dateInMillis;

        public DateChanged(long dateInMillis) {
            this.dateInMillis = dateInMillis;
        }

        @Override
        public String toString() {
            return "DateChanged(dateInMillis=" + this.dateInMillis + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof DateChanged)) return false;
            final DateChanged that = (DateChanged) other;
            return this.dateInMillis == that.dateInMillis;
        }

        @Override
        public int hashCode() {
            // inlined implementation of primitive hashCode of 'long' type
            long $dateInMillis = this.dateInMillis;
            // For example, with dateInMillis 0x1_0000_0005 the shift gives 1, and XOR gives
            // 0x1_0000_0004. The int cast keeps the low 32 bits, so the hash is 4.
            return (int) ($dateInMillis ^ ($dateInMillis >>> 32));
        }
    }

    /**
     * Selected category; null is allowed and compares equal to another null.
     */
    public static final class CategoryChanged extends TrackerEntryAction {
        @Nullable
        public final TransactionCategory category;

        public CategoryChanged(@Nullable TransactionCategory category) {
            this.category = category;
        }

        @Override
        public String toString() {
            return "CategoryChanged(category=" + this.category + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof CategoryChanged)) return false;
            final CategoryChanged that = (CategoryChanged) other;
            if (!Intrinsics.areEqual(this.category, that.category)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // category is nullable; a null category hashes to 0, consistent with the
            // null-tolerant equals.
            final TransactionCategory $category = this.category;
            return $category == null ? 0 : $category.hashCode();
        }
    }

    /**
     * Sent by BookTypeSelectionListener, which drops null items, so bookType reaches here
     * non-null.
     */
    public static final class BookTypeChanged extends TrackerEntryAction {
        @NonNull
        public final UiTransactionBookType bookType;

        public BookTypeChanged(@NonNull UiTransactionBookType bookType) {
            this.bookType = bookType;
        }

        @Override
        public String toString() {
            return "BookTypeChanged(bookType=" + this.bookType + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof BookTypeChanged)) return false;
            final BookTypeChanged that = (BookTypeChanged) other;
            if (!Intrinsics.areEqual(this.bookType, that.bookType)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.bookType.hashCode();
        }
    }

    /**
     * Full note text after an edit; NoteTextWatcher sends "" rather than null.
     */
    public static final class NoteChanged extends TrackerEntryAction {
        @NonNull
        public final String note;

        public NoteChanged(@NonNull String note) {
            this.note = note;
        }

        @Override
        public String toString() {
            return "NoteChanged(note=" + this.note + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof NoteChanged)) return false;
            final NoteChanged that = (NoteChanged) other;
            if (!Intrinsics.areEqual(this.note, that.note)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.note.hashCode();
        }
    }

    /**
     * Current image list; ImageListChangeListener substitutes an empty list for null.
     */
    public static final class ImageChanged extends TrackerEntryAction {
        @NonNull
        public final List<Image> images;

        public ImageChanged(@NonNull List<Image> images) {
            this.images = images;
        }

        @Override
        public String toString() {
            return "ImageChanged(images=" + this.images + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof ImageChanged)) return false;
            final ImageChanged that = (ImageChanged) other;
            // Under the List contract, equality is element by element and ordered. The same images
            // in a different order make a different action.
            if (!Intrinsics.areEqual(this.images, that.images)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.images.hashCode();
        }
    }


    /**
     * Carries a TransactionType just as TransactionTypeChanged does, but it is a separate class.
     * Because equals checks instanceof of its own class, the two never equal each other, even with
     * the same type.
     */
    public static final class InitTransactionType extends TrackerEntryAction {
        @NonNull
        public final TransactionType type;

        public InitTransactionType(@NonNull TransactionType type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "InitTransactionType(type=" + this.type + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof InitTransactionType)) return false;
            final InitTransactionType that = (InitTransactionType) other;
            return this.type == that.type;
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }
    }
}
