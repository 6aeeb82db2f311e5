/*
 * Navigation arguments for the post-test result screen: a first-visit flag and the pre-test item.
 * They are read from a Bundle with strict checks and compared by value.
 */
package app.ui.dflresult;

import android.os.Bundle;
import android.os.Parcelable;

import com.airbnb.epoxy.y;

import io.re21.vo.dfl.DflItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class MineDexFragmentArgs implements NavArgs {
    public final boolean isFirstTime;
    public final DflItem preTestDflItem;

    public MineDexFragmentArgs(DflItem preTestDflItem, boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
        this.preTestDflItem = preTestDflItem;
    }

    /**
     * Both keys are required and neither has a default. A missing key throws
     * IllegalArgumentException, and so does a null item.
     */
    public static final MineDexFragmentArgs fromBundle(Bundle bundle) {
        if (!y.d("bundle", bundle, MineDexFragmentArgs.class, "isFirstTime")) {
            throw new IllegalArgumentException("Required argument \"isFirstTime\" is missing and does not have an android:defaultValue");
        }
        // The flag is read only after the guard above has passed for the "isFirstTime" key.
        boolean isFirstTime = bundle.getBoolean("isFirstTime");
        if (!bundle.containsKey("preTestDflItem")) {
            throw new IllegalArgumentException("Required argument \"preTestDflItem\" is missing and does not have an android:defaultValue");
        }
        // The item type must be Parcelable or Serializable to be stored in a Bundle. Otherwise an
        // UnsupportedOperationException is thrown.
        if (!Parcelable.class.isAssignableFrom(DflItem.class) && !Serializable.class.isAssignableFrom(DflItem.class)) {
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(DflItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The stored value is cast to DflItem, so a value of another type under this key throws
        // ClassCastException.
        DflItem dflItem2 = (DflItem) bundle.get("preTestDflItem");
        if (dflItem2 == null) {
            throw new IllegalArgumentException("Argument \"preTestDflItem\" is marked as non-null but was passed a null value.");
        }
        return new MineDexFragmentArgs(dflItem2, isFirstTime);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = android.support.v4.media.d_2.b("DflPostTestCompleteFragmentArgs(isFirstTime=");
        // The remaining appends write the flag, then the item, then a closing parenthesis.
        sb2.append(this.isFirstTime);
        sb2.append(", preTestDflItem=");
        sb2.append(this.preTestDflItem);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MineDexFragmentArgs)) {
            return false;
        }
        MineDexFragmentArgs mineDexFragmentArgs = (MineDexFragmentArgs) obj;
        if (this.isFirstTime != mineDexFragmentArgs.isFirstTime) {
            return false;
        }
        // Two argument sets are equal when the flags match and the items are equal by equals. The
        // comparison is null-tolerant.
        return Intrinsics.areEqual(this.preTestDflItem, mineDexFragmentArgs.preTestDflItem);
    }

    @Override
    public final int hashCode() {
        // The item must be non-null here. Example: an item hash of 100 with the flag true gives
        // 100 + 31 = 131, and with the flag false gives 100.
        return this.preTestDflItem.hashCode() + ((this.isFirstTime ? 1 : 0) * 31);
    }
}
