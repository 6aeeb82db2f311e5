/*
 * Reads the DFL test screen's navigation arguments from a Bundle: an item id, a screen type, a DFL
 * id and a pre-test DflItem. fromBundle checks the keys in a fixed order: "dfl_item_id",
 * "screen_type", "dfl_id", then "preTestDflItem". It throws IllegalArgumentException at the first
 * key that is missing. A missing item value is tolerated only on the pre-test screen. equals,
 * hashCode and toString cover all four fields.
 */
package bradania;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.ui.dfl.test.BradaNiaScreenType;
import io.re21.vo.dfl.DflItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class BradaNiaFragmentArgs implements NavArgs {
    public final long dflItemId;

    public final BradaNiaScreenType screenType;
    public final long dflId;

    /**
     * May be null, but only when screenType is PreTest, as enforced in fromBundle.
     */
    public final DflItem preTestDflItem;

    public BradaNiaFragmentArgs(final long dflItemId, final BradaNiaScreenType screenType, final long dflId, final DflItem preTestDflItem) {
        this.dflItemId = dflItemId;
        this.screenType = screenType;
        this.dflId = dflId;
        this.preTestDflItem = preTestDflItem;
    }

    public static final BradaNiaFragmentArgs fromBundle(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Uses this class's class loader, so Parcelable or Serializable values of app types can be
        // rebuilt when read back.
        bundle.setClassLoader(BradaNiaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dfl_item_id")) {
            final long long1 = bundle.getLong("dfl_item_id");
            if (bundle.containsKey("screen_type")) {
                // Run-time guard that the screen type can travel in a Bundle at all. If it cannot,
                // UnsupportedOperationException is thrown before the value is read.
                if (Parcelable.class.isAssignableFrom(BradaNiaScreenType.class) || Serializable.class.isAssignableFrom(BradaNiaScreenType.class)) {
                    final BradaNiaScreenType bradaNiaScreenType = (BradaNiaScreenType) bundle.get("screen_type");
                    // The key may exist with a null value; that is rejected separately from a
                    // missing key.
                    if (bradaNiaScreenType == null) {
                        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
                    }
                    if (bundle.containsKey("dfl_id")) {
                        final long long2 = bundle.getLong("dfl_id");
                        // The key must be present even on the pre-test screen, where its value may
                        // be null.
                        if (!bundle.containsKey("preTestDflItem")) {
                            throw new IllegalArgumentException("Required argument \"preTestDflItem\" is missing and does not have an android:defaultValue");
                        }
                        if (Parcelable.class.isAssignableFrom(DflItem.class) || Serializable.class.isAssignableFrom(DflItem.class)) {
                            final DflItem dflItem = (DflItem) bundle.get("preTestDflItem");
                            // Null item is accepted only for PreTest. Example: a Bundle with
                            // screen_type PostTest and a null preTestDflItem skips this return and
                            // reaches the exception below.
                            if (dflItem != null || bradaNiaScreenType == BradaNiaScreenType.PreTest) {
                                return new BradaNiaFragmentArgs(long1, bradaNiaScreenType, long2, dflItem);
                            }
                            throw new IllegalArgumentException("Argument \"preTestDflItem\" is marked as non-null but was passed a null value.");
                        } else {
                            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(DflItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"dfl_id\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(BradaNiaScreenType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"screen_type\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"dfl_item_id\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BradaNiaFragmentArgs)) {
            return false;
        }

        final BradaNiaFragmentArgs bradaNiaFragmentArgs = (BradaNiaFragmentArgs) obj;
        if (this.dflItemId != bradaNiaFragmentArgs.dflItemId) {
            return false;
        }

        // Compared by identity, matching the == checks against BradaNiaScreenType constants in
        // BradaNiaActionHandler.
        if (this.screenType != bradaNiaFragmentArgs.screenType) {
            return false;
        }

        if (this.dflId != bradaNiaFragmentArgs.dflId) {
            return false;
        }

        // Null-safe, so two PreTest argument sets that both lack an item compare equal on this
        // field.
        return Intrinsics.areEqual(this.preTestDflItem, bradaNiaFragmentArgs.preTestDflItem);
    }

    public final int hashCode() {
        final long dflItemId = this.dflItemId;
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), then mixed in with the usual
        // multiply-by-31 chain. Example: dflItemId 1 folds to 1, giving result = (screenTypeHash +
        // 31) * 31.
        final int result = (this.screenType.hashCode() + ((int) (dflItemId ^ (dflItemId >>> 32))) * 31) * 31;
        final long dflId = this.dflId;
        // Final hash is itemHash + (result + fold(dflId)) * 31. Example: dflId 2 adds 2 to result
        // before the multiply.
        return this.preTestDflItem.hashCode() + (result + (int) (dflId ^ (dflId >>> 32))) * 31;
    }

    public final String toString() {
        final StringBuilder builder = android.support.v4.media.d_2.b("BradaNiaFragmentArgs(dflItemId=");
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
}
