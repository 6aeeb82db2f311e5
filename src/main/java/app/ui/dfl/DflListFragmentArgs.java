/*
 * Holds the list screen's arguments and rebuilds them from a Bundle or a SavedStateHandle. Both
 * paths end in DflListFragmentArgsFactory.fromBundle. That method checks that the four required
 * keys are present and non-null and reads the optional item group. It throws
 * IllegalArgumentException on a missing or null required value. Its keys are those the
 * self-navigation action writes, so that action's Bundle can be read back here.
 */
package app.ui.dfl;

import android.os.Bundle;
import android.os.Parcelable;

import io.re21.ui.dfl.list.DflListScreenType;
import io.re21.vo.dfl.Dfl;
import io.re21.vo.dfl.DflItemGroup;
import io.re21.vo.dfl.DflType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DflListFragmentArgs implements androidx.navigation.NavArgs {
    public final Dfl dfl;
    public final DflListScreenType screenType;
    public final DflType dflType;
    public final String title;
    public final DflItemGroup dflItemGroup;

    public DflListFragmentArgs(Dfl dfl, DflListScreenType screenType, DflType dflType, String title, DflItemGroup dflItemGroup) {
        this.dfl = dfl;
        this.screenType = screenType;
        this.dflType = dflType;
        this.title = title;
        this.dflItemGroup = dflItemGroup;
    }

    public static final DflListFragmentArgs fromBundle(Bundle bundle) {
        return DflListFragmentArgsFactory.fromBundle(bundle);
    }

    /**
     * The same arguments read from a view model's SavedStateHandle, which holds the screen's
     * arguments under the same keys.
     */
    public static final DflListFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        Bundle bundle = new Bundle();
        // Copies every entry into a Bundle so that the single Bundle parser does all the checking.
        for (String key : handle.keys()) {
            Object value = handle.get(key);
            // A value that is not Parcelable, not Serializable and not null is skipped. A required
            // key holding such a value is then reported as missing.
            if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value == null) {
                bundle.putString(key, null);
            }
        }
        return fromBundle(bundle);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier chain as ActionDflListFragmentSelf, so equal field values
        // give equal hashes in both classes. A null item group adds 0.
        int dflHash = this.dfl.hashCode() * 31;
        int titleHash = 0;
        int hashCodeDflItemGroup = 0;
        int screenTypeHash = (this.screenType.hashCode() + dflHash) * 31;
        int dflTypeHash = (this.dflType.hashCode() + screenTypeHash) * 31;
        titleHash = this.title.hashCode();
        DflItemGroup dflItemGroup = this.dflItemGroup;

        if (dflItemGroup == null) return (dflTypeHash + titleHash) * 31;
        hashCodeDflItemGroup = dflItemGroup.hashCode();
        return (dflTypeHash + titleHash) * 31 + hashCodeDflItemGroup;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("DflListFragmentArgs(dfl=");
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
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof DflListFragmentArgs) {
            DflListFragmentArgs other = (DflListFragmentArgs) object;
            // screenType and dflType are compared by reference. The rest go through the null-aware
            // Intrinsics.areEqual, matching hashCode's treatment of a null group.
            return Intrinsics.areEqual(dfl, other.dfl) && screenType == other.screenType && dflType == other.dflType && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(dflItemGroup, other.dflItemGroup);
        }
        return false;
    }


    public static final class DflListFragmentArgsFactory {
        public static DflListFragmentArgs fromBundle(Bundle bundle) {

            // The class loader is set before any get, so Parcelable values of this app's classes
            // can be unmarshalled from the Bundle.
            bundle.setClassLoader(DflListFragmentArgs.class.getClassLoader());
            // Each required key is checked in the same order: presence, then type support, then a
            // non-null value. An absent key and a key holding null raise different messages.
            if (!bundle.containsKey("dfl")) {
                throw new IllegalArgumentException("Required argument \"dfl\" is missing and does not have an android:defaultValue");
            }
            Dfl dfl = null;
            if (!Parcelable.class.isAssignableFrom(Dfl.class) && !Serializable.class.isAssignableFrom(Dfl.class)) {
                throw new UnsupportedOperationException(Dfl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast trusts whatever is stored under the key; a value of another class there
            // raises ClassCastException.
            dfl = (Dfl) bundle.get("dfl");
            if (dfl == null) {
                throw new IllegalArgumentException("Argument \"dfl\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("screen_type")) {
                throw new IllegalArgumentException("Required argument \"screen_type\" is missing and does not have an android:defaultValue");
            }
            DflListScreenType screenType = null;
            if (!Parcelable.class.isAssignableFrom(DflListScreenType.class) && !Serializable.class.isAssignableFrom(DflListScreenType.class)) {
                throw new UnsupportedOperationException(DflListScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            screenType = (DflListScreenType) bundle.get("screen_type");
            if (screenType == null) {
                throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("dfl_type")) {
                throw new IllegalArgumentException("Required argument \"dfl_type\" is missing and does not have an android:defaultValue");
            }
            DflType dflType = null;
            if (!Parcelable.class.isAssignableFrom(DflType.class) && !Serializable.class.isAssignableFrom(DflType.class)) {
                throw new UnsupportedOperationException(DflType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            dflType = (DflType) bundle.get("dfl_type");
            if (dflType == null) {
                throw new IllegalArgumentException("Argument \"dfl_type\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("title")) {
                throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
            }
            // getString returns null for a value that is not a String, so such a value fails the
            // null check below.
            String title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            // The group is optional. An absent key leaves it null, and a key present with null
            // also yields null without error.
            DflItemGroup dflItemGroup = null;
            if (bundle.containsKey("dflItemGroup")) {
                if (!Parcelable.class.isAssignableFrom(DflItemGroup.class) && !Serializable.class.isAssignableFrom(DflItemGroup.class)) {
                    throw new UnsupportedOperationException(DflItemGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                dflItemGroup = (DflItemGroup) bundle.get("dflItemGroup");
            }
            return new DflListFragmentArgs(dfl, screenType, dflType, title, dflItemGroup);
        }
    }
}
