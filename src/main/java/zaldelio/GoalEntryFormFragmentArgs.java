/*
 * Navigation arguments for the goal entry form, carrying one screen type read from the screen_type
 * bundle key. fromBundle throws if the key is missing, if its value is null, or if the type is
 * neither Parcelable nor Serializable. Equality and hashing depend on the screen type alone.
 */
package zaldelio;

import android.os.Bundle;
import android.os.Parcelable;

import com.airbnb.epoxy.y;

import io.re21.ui.goal.entry.GoalEntryScreenType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class GoalEntryFormFragmentArgs implements NavArgs {

    public final GoalEntryScreenType screenType;

    public GoalEntryFormFragmentArgs(GoalEntryScreenType goalEntryScreenType) {
        this.screenType = goalEntryScreenType;
    }

    public static final GoalEntryFormFragmentArgs fromBundle(Bundle bundle) {
        Class<GoalEntryScreenType> cls = GoalEntryScreenType.class;
        // When this check fails, the argument counts as missing and an IllegalArgumentException is
        // thrown, because the key has no default value.
        if (!y.d("bundle", bundle, GoalEntryFormFragmentArgs.class, "screen_type")) {
            throw new IllegalArgumentException("Required argument \"screen_type\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
            GoalEntryScreenType goalEntryScreenType = (GoalEntryScreenType) bundle.get("screen_type");
            if (goalEntryScreenType != null) {
                return new GoalEntryFormFragmentArgs(goalEntryScreenType);
            }
            throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
        }
        else {
            throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(cls, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final String toString() {
        StringBuilder b = android.support.v4.media.d_2.b("GoalEntryFormFragmentArgs(screenType=");
        b.append(this.screenType);
        b.append(')');
        return b.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalEntryFormFragmentArgs)) {
            return false;
        }
        // Compares by reference, which works because the screen type is an enum and each constant
        // exists exactly once.
        return this.screenType == ((GoalEntryFormFragmentArgs) obj).screenType;
    }

    @Override
    public final int hashCode() {
        return this.screenType.hashCode();
    }
}
