/*
 * Carries a single TutorialItem as the navigation argument of a tutorial content screen and
 * restores it from a Bundle. A missing or null value is rejected with IllegalArgumentException.
 * equals and hashCode defer to the item itself.
 */
package app.tutorial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.airbnb.epoxy.y;

import io.re21.vo.TutorialItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TutorialContentFragmentArgs implements NavArgs {
    public final TutorialItem tutorial;

    public TutorialContentFragmentArgs(TutorialItem tutorial) {
        this.tutorial = tutorial;
    }

    @NotNull
    public static final TutorialContentFragmentArgs fromBundle(@NotNull Bundle bundle) {
        if (!y.d("bundle", bundle, TutorialContentFragmentArgs.class, "tutorial"))
            throw new IllegalArgumentException("Required argument \"tutorial\" is missing and does not have an android:defaultValue");

        // A runtime type test: unless TutorialItem is Parcelable or Serializable, reading fails
        // with UnsupportedOperationException before the Bundle value is touched.
        if (!Parcelable.class.isAssignableFrom(TutorialItem.class) && !Serializable.class.isAssignableFrom(TutorialItem.class))
            throw new UnsupportedOperationException(TutorialItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

        // bundle.get is untyped, so a value of another type under this key throws
        // ClassCastException here.
        TutorialItem tutorial = (TutorialItem)bundle.get("tutorial");
        if (tutorial == null)
            throw new IllegalArgumentException("Argument \"tutorial\" is marked as non-null but was passed a null value.");

        return new TutorialContentFragmentArgs(tutorial);
    }

    @NotNull
    public String toString() {
        return "TutorialContentFragmentArgs(tutorial=" + this.tutorial + ")";
    }

    public int hashCode() {
        // Relies on tutorial being non-null, which fromBundle guarantees.
        return this.tutorial.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TutorialContentFragmentArgs))
            return false;

        TutorialContentFragmentArgs that = (TutorialContentFragmentArgs) other;
        return Intrinsics.areEqual(this.tutorial, that.tutorial);
    }
}
