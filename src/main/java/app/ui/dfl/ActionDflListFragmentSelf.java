/*
 * Describes one navigation step from the list screen back to itself, carrying the list, its screen
 * type, its list type, a title and an optional item group. The navigation library reads
 * getActionId to pick the route and getArguments to build the argument Bundle. The Bundle keys
 * match those DflListFragmentArgs.fromBundle reads on arrival, so the list screen opened this way
 * is rebuilt from these values. equals, hashCode and toString let two actions with equal fields
 * stand in for each other.
 */
package app.ui.dfl;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.ui.dfl.list.DflListScreenType;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflItemGroup;
import io.re21.vo.dfl.DflType;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDflListFragmentSelf implements NavDirections {
    public final Dfl dfl;
    public final DflListScreenType screenType;
    public final DflType dflType;
    public final String title;
    public final DflItemGroup dflItemGroup;
    public final int actionId;

    public ActionDflListFragmentSelf(Dfl dfl,
                                     DflListScreenType screenType,
                                     DflType dflType,
                                     String title,
                                     DflItemGroup dflItemGroup) {
        this.dfl = dfl;
        this.screenType = screenType;
        this.dflType = dflType;
        this.title = title;
        this.dflItemGroup = dflItemGroup;
        // The route is fixed per class, so every instance of this action carries the same resource
        // id whatever its arguments.
        this.actionId = R.id.action_dflListFragment_self;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Each isAssignableFrom test runs on the declared class, not on the value, so the branch
        // taken is the same for every call. The cast through Object lets the compiler accept
        // either interface. Enums are Serializable, which is why the message allows them.
        if (Parcelable.class.isAssignableFrom(Dfl.class)) {
            result.putParcelable("dfl", (Parcelable) (Object) this.dfl);
        } else if (Serializable.class.isAssignableFrom(Dfl.class)) {
            result.putSerializable("dfl", (Serializable) (Object) this.dfl);
        } else {
            // A required value whose type supports neither interface fails here, before navigation
            // starts, rather than being left out of the Bundle.
            throw new UnsupportedOperationException(Dfl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(DflListScreenType.class)) {
            result.putParcelable("screen_type", (Parcelable) (Object) this.screenType);
        } else if (Serializable.class.isAssignableFrom(DflListScreenType.class)) {
            result.putSerializable("screen_type", (Serializable) this.screenType);
        } else {
            throw new UnsupportedOperationException(DflListScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(DflType.class)) {
            result.putParcelable("dfl_type", (Parcelable) (Object) this.dflType);
        } else if (Serializable.class.isAssignableFrom(DflType.class)) {
            result.putSerializable("dfl_type", (Serializable) this.dflType);
        } else {
            throw new UnsupportedOperationException(DflType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        result.putString("title", this.title);
        // The item group is optional. Unlike the other values, a type supporting neither interface
        // is left out without throwing, and DflListFragmentArgs then reads the absent key as a
        // null group.
        if (Parcelable.class.isAssignableFrom(DflItemGroup.class)) {
            result.putParcelable("dflItemGroup", (Parcelable) (Object) this.dflItemGroup);
        } else if (Serializable.class.isAssignableFrom(DflItemGroup.class)) {
            result.putSerializable("dflItemGroup", (Serializable) (Object) this.dflItemGroup);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the usual 31-multiplier chain: ((((dfl·31 + screenType)·31 +
        // dflType)·31 + title)·31 + group. With every field hash equal to 1 the steps give 31,
        // 992, 30783, then (30783+1)·31 = 954304, and adding 1 for the group gives 954305.
        int dflHash = this.dfl.hashCode() * 31;
        int titleHash = 0;
        int hashCodeDflItemGroup = 0;
        int screenTypeHash = (this.screenType.hashCode() + dflHash) * 31;
        int dflTypeHash = (this.dflType.hashCode() + screenTypeHash) * 31;
        titleHash = this.title.hashCode();
        DflItemGroup dflItemGroup = this.dflItemGroup;

        // A null group adds 0. This keeps the hash in step with equals, where Intrinsics.areEqual
        // counts two null groups as equal.
        if (dflItemGroup == null) return (dflTypeHash + titleHash) * 31;
        hashCodeDflItemGroup = dflItemGroup.hashCode();
        return (dflTypeHash + titleHash) * 31 + hashCodeDflItemGroup;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("ActionDflListFragmentSelf(dfl=");
        builder.append(this.dfl);
        builder.append(", screenType=");
        builder.append(this.screenType);
        builder.append(", dflType=");
        builder.append(this.dflType);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", dflItemGroup=");
        builder.append(this.dflItemGroup);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ActionDflListFragmentSelf) {
            ActionDflListFragmentSelf action = (ActionDflListFragmentSelf) other;
            // screenType and dflType are compared by reference with ==. The other fields go
            // through Intrinsics.areEqual, which treats two nulls as equal.
            return Intrinsics.areEqual(dfl, action.dfl) && screenType == action.screenType && dflType == action.dflType && Intrinsics.areEqual(title, action.title) && Intrinsics.areEqual(dflItemGroup, action.dflItemGroup);
        }
        return false;
    }
}
