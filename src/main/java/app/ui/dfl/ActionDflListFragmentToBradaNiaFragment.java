/*
 * Describes the navigation step from the list screen to the BradaNia screen, carrying an item id,
 * a BradaNiaScreenType, a list id and a pre-test item. getArguments packs these into a Bundle
 * under fixed keys. It throws before navigation if either object type supports neither Parcelable
 * nor Serializable. equals and hashCode compare all four fields.
 */
package app.ui.dfl;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.ui.dfl.test.BradaNiaScreenType;
import io.re21.vo.dfl.DflItem;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDflListFragmentToBradaNiaFragment implements NavDirections {
    public final long dflItemId;
    public final BradaNiaScreenType screenType;
    public final long dflId;
    public final DflItem preTestDflItem;
    public final int actionId;

    public ActionDflListFragmentToBradaNiaFragment(long dflItemId,
                                                  BradaNiaScreenType screenType,
                                                  long dflId,
                                                  DflItem preTestDflItem) {
        this.dflItemId = dflItemId;
        this.screenType = screenType;
        this.dflId = dflId;
        this.preTestDflItem = preTestDflItem;
        // The route id is the same for every instance of this action.
        this.actionId = R.id.action_dflListFragment_to_bradaNiaFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The key names must match what the destination reads; "screen_type" here holds a
        // BradaNiaScreenType, not the list screen type.
        result.putLong("dfl_item_id", this.dflItemId);
        // Parcelable is tried first, so a type supporting both interfaces goes in as Parcelable.
        // Enums take the Serializable branch, since every enum is Serializable.
        if (Parcelable.class.isAssignableFrom(BradaNiaScreenType.class)) {
            result.putParcelable("screen_type", (Parcelable) (Object) this.screenType);
        } else {
            if (!Serializable.class.isAssignableFrom(BradaNiaScreenType.class)) {
                StringBuilder message = new StringBuilder(BradaNiaScreenType.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }

            result.putSerializable("screen_type", (Serializable) this.screenType);
        }

        // Ids are primitives, so they go straight in with putLong and need no type check.
        result.putLong("dfl_id", this.dflId);
        // Unlike the optional group in the self-navigation action, the pre-test item has no silent
        // fallback: a type supporting neither interface throws.
        if (Parcelable.class.isAssignableFrom(DflItem.class)) {
            result.putParcelable("preTestDflItem", (Parcelable) this.preTestDflItem);
        } else {
            if (!Serializable.class.isAssignableFrom(DflItem.class)) {
                StringBuilder itemMessage = new StringBuilder(DflItem.class.getName());
                itemMessage.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(itemMessage.toString());
            }

            result.putSerializable("preTestDflItem", (Serializable) (Object) this.preTestDflItem);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low 32 bits; for example,
        // dflItemId 5 gives 5 because its high half is zero. The parts then chain with 31 as
        // ((a·31 + screenType)·31 + b)·31 + item.
        return ((((((int)(this.dflItemId ^ this.dflItemId >>> 32)) * 31 + this.screenType.hashCode()) * 31 + (int)(this.dflId ^ this.dflId >>> 32)) * 31) + this.preTestDflItem.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("ActionDflListFragmentToBradaNiaFragment(dflItemId=");
        builder.append(this.dflItemId);
        builder.append(", screenType=");
        builder.append(this.screenType);
        builder.append(", dflId=");
        builder.append(this.dflId);
        builder.append(", preTestDflItem=");
        builder.append(this.preTestDflItem);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionDflListFragmentToBradaNiaFragment) {
                ActionDflListFragmentToBradaNiaFragment action = (ActionDflListFragmentToBradaNiaFragment)other;
                // Ids compare by value and screenType by reference. Only the pre-test item goes
                // through the null-aware Intrinsics.areEqual.
                return this.dflItemId == action.dflItemId && this.screenType == action.screenType && this.dflId == action.dflId && Intrinsics.areEqual(this.preTestDflItem, action.preTestDflItem);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
