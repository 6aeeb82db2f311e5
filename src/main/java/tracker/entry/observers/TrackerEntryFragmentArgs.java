/*
 * Parses and holds the navigation arguments of the tracker entry screen: a required non-null title
 * and an optional edit argument. fromBundle reads both from a Bundle and rejects a missing or null
 * title with IllegalArgumentException. The result is an immutable value whose equality is based on
 * its fields.
 */
package tracker.entry.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import io.re21.features.tracker.presentation.model.UiTransactionEditArg;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerEntryFragmentArgs implements androidx.navigation.NavArgs {
    public final String title;
    public final UiTransactionEditArg transactionEditArg;

    /**
     * @param bundle bundle to parse
     * @return an immutable {@code TrackerEntryFragmentArgs). Throws IllegalArgumentException if
     * mandatory argument is not specified.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static final TrackerEntryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UiTransactionEditArg var;
        // When this check on the "transactionEditArg" key passes, the value is read. Otherwise the
        // argument stays null, which makes it optional.
        if (com.airbnb.epoxy.y.d("bundle", bundle, TrackerEntryFragmentArgs.class, "transactionEditArg")) {
            // A Bundle can only carry the type if it is Parcelable or Serializable. Otherwise
            // UnsupportedOperationException is thrown, even though a value is present.
            if (!Parcelable.class.isAssignableFrom(UiTransactionEditArg.class) && !Serializable.class.isAssignableFrom(UiTransactionEditArg.class)) {
                throw new UnsupportedOperationException(com.google.gson.internal.bind.d_2.b(UiTransactionEditArg.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The raw Bundle value is cast; a stored value of another type fails with
            // ClassCastException.
            var = (UiTransactionEditArg) bundle.get("transactionEditArg");
        } else {
            var = null;
        }

        String title;
        // Unlike the edit argument, title has no default, so a missing key and a present null
        // value are both rejected.
        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }

        return new TrackerEntryFragmentArgs(title, var);
    }

    public TrackerEntryFragmentArgs(String title, UiTransactionEditArg var) {
        this.title = title;
        this.transactionEditArg = var;
    }

    @Override
    public final String toString() {
        return "TrackerEntryFragmentArgs(title=" + this.title + ", transactionEditArg=" + this.transactionEditArg + ')';
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackerEntryFragmentArgs)) return false;
        final TrackerEntryFragmentArgs that = (TrackerEntryFragmentArgs) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.transactionEditArg, that.transactionEditArg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // title is hashed without a null check; fromBundle guarantees it is non-null, but the
        // public constructor does not. A null edit argument adds 0, giving 31 * title.hashCode().
        int result = this.title.hashCode();
        result = prime * result + (this.transactionEditArg == null ? 0 : this.transactionEditArg.hashCode());
        return result;
    }
}
