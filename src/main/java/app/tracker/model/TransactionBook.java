/*
 * Holds an immutable book that a transaction belongs to, made of a numeric id and a name. Equality
 * and hashing use both fields.
 */
package app.tracker.model;

import com.airbnb.epoxy.y;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionBook {
    public final long id;
    public final String name;

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder b = android.support.v4.media.d_2.b("TransactionBookType(id=");
        b.append(this.id);
        b.append(", name=");
        return y.b(b, this.name, ')');
    }

    /**
     * The constructor takes name before id. Only the name is checked, because a primitive long
     * cannot be null.
     */
    public TransactionBook(String name, long id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two books are equal only when both the id and the name match, so the same id with a
        // different name is a different book.
        if (!(obj instanceof TransactionBook) || this.id != ((TransactionBook) obj).id || !Intrinsics.areEqual(this.name, ((TransactionBook) obj).name)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The id's 64 bits fold to an int by XORing the two halves, that is multiplied by 31, and
        // the name's hash is added. For example, id 2 contributes 62.
        return this.name.hashCode() + ((((int) ((int) (this.id ^ (this.id >>> 32)))) * 31));
    }
}
