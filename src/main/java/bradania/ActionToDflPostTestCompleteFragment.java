/*
 * Builds the navigation request from the DFL test screen to the post-test complete screen. The
 * request carries a first-time flag and the pre-test DflItem. getArguments packs both into a
 * Bundle for the navigation library. The action id is fixed when the object is built. equals,
 * hashCode and toString give value semantics over the two arguments, so two requests with the same
 * flag and an equal item compare equal.
 */
package bradania;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.R;
import io.re21.vo.dfl.DflItem;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToDflPostTestCompleteFragment implements NavDirections {
    public final boolean isFirstTime;

    public final DflItem preTestDflItem;

    /**
     * Set once in the constructor and returned unchanged by getActionId, so every instance targets
     * the same destination.
     */
    public final int actionId;

    public ActionToDflPostTestCompleteFragment(final DflItem preTestDflItem, final boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
        this.preTestDflItem = preTestDflItem;
        this.actionId = R.id.action_bradaNiaFragment_to_dflPostTestCompleteFragment;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstTime", this.isFirstTime);
        // Chooses the Bundle encoding from DflItem's declared interfaces at run time. Parcelable
        // wins if present; Serializable is the fallback. Any other type throws before anything is
        // stored under "preTestDflItem".
        if (Parcelable.class.isAssignableFrom(DflItem.class)) {
            bundle.putParcelable("preTestDflItem", (Parcelable) this.preTestDflItem);
        } else {
            if (!Serializable.class.isAssignableFrom(DflItem.class)) {
                throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(DflItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("preTestDflItem", (Serializable) (Object) this.preTestDflItem);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionToDflPostTestCompleteFragment)) {
            return false;
        }

        final ActionToDflPostTestCompleteFragment actionToDflPostTestCompleteFragment = (ActionToDflPostTestCompleteFragment) obj;
        if (this.isFirstTime != actionToDflPostTestCompleteFragment.isFirstTime) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to DflItem.equals.
        return Intrinsics.areEqual(this.preTestDflItem, actionToDflPostTestCompleteFragment.preTestDflItem);
    }

    public final int hashCode() {
        final int isFirstTime = (this.isFirstTime ? 1 : 0);
        // Flag folded as 1 or 0, then combined with the item hash. Example: isFirstTime true and
        // an item hash of 7 gives 31 * 1 + 7 = 38.
        return 31 * isFirstTime + this.preTestDflItem.hashCode();
    }

    public final String toString() {
        final StringBuilder builder = android.support.v4.media.d_2.b("ActionBradaNiaFragmentToDflPostTestCompleteFragment(isFirstTime=");
        builder.append(this.isFirstTime);
        builder.append(", preTestDflItem=");
        builder.append(this.preTestDflItem);
        builder.append(')');
        return builder.toString();
    }
}
