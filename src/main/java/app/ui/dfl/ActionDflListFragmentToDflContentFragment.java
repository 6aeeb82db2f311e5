/*
 * Describes the navigation step from the list screen to the content screen, carrying only an item
 * id and a title, both put straight into the argument Bundle with no type checks.
 */
package app.ui.dfl;

import android.os.Bundle;

import io.re21.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDflListFragmentToDflContentFragment implements NavDirections {
    public final long itemId;
    public final String title;
    public final int actionId;

    public ActionDflListFragmentToDflContentFragment(String title, long itemId) {
        this.itemId = itemId;
        this.title = title;
        this.actionId = R.id.action_dflListFragment_to_dflContentFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The id is stored under the key "id", so the destination must read that key and not the
        // field name.
        result.putLong("id", this.itemId);
        result.putString("title", this.title);
        return result;
    }

    @Override
    public final int hashCode() {
        // The long is first folded to an int by XOR-ing its halves. For example, itemId 5 with a
        // title hashing to 7 gives 5·31 + 7 = 162.
        return ((int)(this.itemId ^ this.itemId >>> 32)) * 31 + this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("ActionDflListFragmentToDflContentFragment(id=");
        builder.append(this.itemId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionDflListFragmentToDflContentFragment) {
                ActionDflListFragmentToDflContentFragment action = (ActionDflListFragmentToDflContentFragment)other;
                return this.itemId == action.itemId && Intrinsics.areEqual(this.title, action.title);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
