/*
 * Describes one transaction category as an immutable value with a numeric id, a name, a
 * transaction type, a category group and an icon. The constructor rejects null for every object
 * field. Equality, hashing and the text form cover all five fields.
 */
package app.tracker.model;

import bb.v_2;

import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.ui.common.icon.Re21Icon;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCategory {
    public final long id;
    public final TransactionCategoryGroup categoryGroup;
    public final Re21Icon icon;
    public final String name;
    public final TransactionType type;

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds id, name, type, group and icon in that order, with a factor of 31 between steps.
        // The id enters as its XOR-folded 64 bits times 31, for example 217 for id 7, and is
        // passed to a helper together with the name and 31.
        return this.icon.hashCode() + ((this.categoryGroup.hashCode() + ((this.type.hashCode() + v_2.a(this.name, ((int) ((int) (this.id ^ (this.id >>> 32)))) * 31, 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder b = android.support.v4.media.d_2.b("TransactionCategory(id=");
        b.append(this.id);
        b.append(", name=");
        b.append(this.name);
        b.append(", type=");
        b.append(this.type);
        b.append(", categoryGroup=");
        b.append(this.categoryGroup);
        b.append(", icon=");
        b.append(this.icon);
        b.append(')');
        return b.toString();
    }

    /**
     * A primitive id needs no check, and the other four arguments are checked before any field is
     * set.
     */
    public TransactionCategory(long id, String name, TransactionType type, TransactionCategoryGroup categoryGroup, Re21Icon icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(categoryGroup, "categoryGroup");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.name = name;
        this.type = type;
        this.categoryGroup = categoryGroup;
        this.icon = icon;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionCategory)) {
            return false;
        }
        TransactionCategory transactionCategory = (TransactionCategory) obj;
        // type, categoryGroup and icon are compared by identity with !=, and name uses equals. So
        // two categories with the same id but different names or groups are unequal.
        if (this.id != transactionCategory.id || !Intrinsics.areEqual(this.name, transactionCategory.name) || this.type != transactionCategory.type || this.categoryGroup != transactionCategory.categoryGroup || this.icon != transactionCategory.icon) {
            return false;
        }
        return true;
    }
}
