/*
 * Holder for the PIN screen's argument: fromBundle reads the required phone and toBundle writes it
 * back under the same key, so a round trip keeps it.
 */
package app.loginpin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the login PIN screen: the phone being signed in.
 */
public final class LoginPinFragmentArgs implements NavArgs {
    public final String phone;

    public LoginPinFragmentArgs(String phone) {
        this.phone = phone;
    }

    public static final LoginPinFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unparcel values of app classes.
        bundle.setClassLoader(LoginPinFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail separately, each with IllegalArgumentException.
        if (!bundle.containsKey("phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String phone = bundle.getString("phone");
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        return new LoginPinFragmentArgs(phone);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", this.phone);
        return bundle;
    }

    public final boolean equals(Object obj) {
        // Equality and hash use only the phone.
        return this == obj || (obj instanceof LoginPinFragmentArgs && Intrinsics.areEqual(this.phone, ((LoginPinFragmentArgs) obj).phone));
    }

    public final int hashCode() {
        return this.phone.hashCode();
    }

    public final String toString() {
        return "LoginPinFragmentArgs(phone=" + this.phone + ')';
    }
}
