/*
 * Represents one recorded money transaction as an immutable value. It holds an amount, a date, a
 * type, a category and a book, an optional note, image and local id, a creation time, a pending
 * action, and user and client ids. Equality and hashing compare all thirteen fields. The
 * constructor rejects null for every object field except note, image and localId.
 */
package app.tracker.model;

import io.re21.common.domain.entities.PendingAction;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.vo.Image;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class Transaction {
    public final String id;
    public final BigDecimal amount;
    public final TransactionBook book;
    public final TransactionCategory category;
    public final long clientId;
    public final OffsetDateTime createdAt;
    public final OffsetDateTime date;
    public final Image image;
    public final String localId;
    public final String note;
    public final PendingAction pendingAction;
    public final TransactionType type;
    public final long userId;

    /**
     * The labels follow constructor order, from id through to clientId.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder b = android.support.v4.media.d_2.b("Transaction(id=");
        b.append(this.id);
        b.append(", amount=");
        b.append(this.amount);
        b.append(", date=");
        b.append(this.date);
        b.append(", type=");
        b.append(this.type);
        b.append(", category=");
        b.append(this.category);
        b.append(", book=");
        b.append(this.book);
        b.append(", note=");
        b.append(this.note);
        b.append(", image=");
        b.append(this.image);
        b.append(", createdAt=");
        b.append(this.createdAt);
        b.append(", pendingAction=");
        b.append(this.pendingAction);
        b.append(", localId=");
        b.append(this.localId);
        b.append(", userId=");
        b.append(this.userId);
        b.append(", clientId=");
        return android.support.v4.media.d_2.a(b, this.clientId, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transaction)) {
            return false;
        }
        Transaction transaction = (Transaction) obj;
        // type and pendingAction are compared by identity with !=, and the other object fields use
        // null-tolerant equals. The amount goes through BigDecimal.equals, so 5.0 and 5.00 make
        // two transactions unequal.
        if (!Intrinsics.areEqual(this.id, transaction.id) || !Intrinsics.areEqual(this.amount, transaction.amount) || !Intrinsics.areEqual(this.date, transaction.date) || this.type != transaction.type || !Intrinsics.areEqual(this.category, transaction.category) || !Intrinsics.areEqual(this.book, transaction.book) || !Intrinsics.areEqual(this.note, transaction.note) || !Intrinsics.areEqual(this.image, transaction.image) || !Intrinsics.areEqual(this.createdAt, transaction.createdAt) || this.pendingAction != transaction.pendingAction || !Intrinsics.areEqual(this.localId, transaction.localId) || this.userId != transaction.userId || this.clientId != transaction.clientId) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash builds as h = (h + field hash) * 31 in constructor order, starting from id's
        // hash times 31.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = (this.amount.hashCode() + hashCode) * 31;
        int hashCode3 = (this.date.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.type.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.category.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.book.hashCode() + hashCode5) * 31;
        // Note, image and localId add 0 when null, so a transaction without a note hashes as if
        // the note's hash were 0.
        int hashCode7 = (hashCode6 + (this.note == null ? 0 : this.note.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.image == null ? 0 : this.image.hashCode())) * 31;
        int hashCode9 = (this.createdAt.hashCode() + hashCode8) * 31;
        int hashCode10 = (this.pendingAction.hashCode() + hashCode9) * 31;
        int hashCode11 = (hashCode10 + (this.localId != null ? this.localId.hashCode() : 0)) * 31;
        // Each long folds to an int by XORing its high and low 32 bits. For example, userId 1
        // gives 1, and clientId 2^32 also gives 1, since 0x100000001 truncates to 1.
        return (hashCode11 + ((int) (this.userId ^ (this.userId >>> 32)))) * 31 + ((int) (this.clientId ^ (this.clientId >>> 32)));
    }

    public Transaction(String id, BigDecimal amount, OffsetDateTime date, TransactionType type, TransactionCategory category, TransactionBook book, String note, Image image, OffsetDateTime createdAt, PendingAction pendingAction, String localId, long userId, long clientId) {
        // Each check throws on null with the parameter's name, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(pendingAction, "pendingAction");
        this.id = id;
        this.amount = amount;
        this.date = date;
        this.type = type;
        this.category = category;
        this.book = book;
        // note, image and localId are stored as given and may be null, which hashCode and equals
        // allow for.
        this.note = note;
        this.image = image;
        this.createdAt = createdAt;
        this.pendingAction = pendingAction;
        this.localId = localId;
        this.userId = userId;
        this.clientId = clientId;
    }
}
