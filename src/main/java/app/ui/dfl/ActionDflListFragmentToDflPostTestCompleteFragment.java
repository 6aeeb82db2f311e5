/*
 * Describes the navigation step from the list screen to the post-test completion screen, carrying
 * a first-time flag and a pre-test item. getArguments writes the flag as a boolean and the item as
 * Parcelable or Serializable. It throws when the item's class supports neither. equals and
 * hashCode cover both fields.
 */
package app.ui.dfl;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.vo.dfl.DflItem;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDflListFragmentToDflPostTestCompleteFragment implements NavDirections {
    public final boolean isFirstTime;
    public final DflItem preTestDflItem;
    public final int actionId;

    /**
     * The constructor takes the item first and the flag second, the reverse of the field order, so
     * callers must pass them in that order.
     */
    public ActionDflListFragmentToDflPostTestCompleteFragment(DflItem preTestDflItem, boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
        this.preTestDflItem = preTestDflItem;
        this.actionId = R.id.action_dflListFragment_to_dflPostTestCompleteFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isFirstTime", this.isFirstTime);
        // The type test is on DflItem's declared class, so the same branch runs on every call.
        if (Parcelable.class.isAssignableFrom(DflItem.class)) {
            result.putParcelable("preTestDflItem", (Parcelable) this.preTestDflItem);
        } else {
            if (!Serializable.class.isAssignableFrom(DflItem.class)) {
                StringBuilder message = new StringBuilder(DflItem.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }

            result.putSerializable("preTestDflItem", (Serializable) (Object) this.preTestDflItem);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The flag counts as 1 or 0. For example, true with an item hashing to 10 gives 1·31 + 10
        // = 41, and false gives 10.
        return (this.isFirstTime ? 1 : 0) * 31 + this.preTestDflItem.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("ActionDflListFragmentToDflPostTestCompleteFragment(isFirstTime=");
        builder.append(this.isFirstTime);
        builder.append(", preTestDflItem=");
        builder.append(this.preTestDflItem);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionDflListFragmentToDflPostTestCompleteFragment) {
                ActionDflListFragmentToDflPostTestCompleteFragment action = (ActionDflListFragmentToDflPostTestCompleteFragment)other;
                return this.isFirstTime == action.isFirstTime && Intrinsics.areEqual(this.preTestDflItem, action.preTestDflItem);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
