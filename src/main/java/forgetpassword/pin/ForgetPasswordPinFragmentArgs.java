/*
 * Reads the forget-password PIN screen's single navigation argument, "generatedPassword", from a
 * Bundle. A missing key and a null value each throw IllegalArgumentException with a different
 * message. equals and hashCode follow the string's value.
 */
package forgetpassword.pin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordPinFragmentArgs implements NavArgs {
    public final String generatedPassword;

    public ForgetPasswordPinFragmentArgs(String generatedPassword) {
        this.generatedPassword = generatedPassword;
    }

    public static final ForgetPasswordPinFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Uses this class's loader for any values unpacked from the Bundle.
        bundle.setClassLoader(ForgetPasswordPinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("generatedPassword")) {
            String string = bundle.getString("generatedPassword");
            // The key may be present but null, which is rejected here rather than stored.
            if (string != null) {
              return new ForgetPasswordPinFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"generatedPassword\" is marked as non-null but was passed a null value.");
        } else {
            throw new IllegalArgumentException("Required argument \"generatedPassword\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgetPasswordPinFragmentArgs)) {
            return false;
        }
        ForgetPasswordPinFragmentArgs forgetPasswordPinFragmentArgs = (ForgetPasswordPinFragmentArgs) obj;
        // Null-safe string comparison; two args built from equal strings are equal.
        if (Intrinsics.areEqual(this.generatedPassword, forgetPasswordPinFragmentArgs.generatedPassword)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // String hash agrees with the equals check above, since fromBundle and the shown callers
        // never store null.
        return this.generatedPassword.hashCode();
    }

    public final String toString() {
        StringBuilder builder = android.support.v4.media.d_2.b("ForgetPasswordPinFragmentArgs(generatedPassword=");
        builder.append(this.generatedPassword);
        builder.append(')');
        return builder.toString();
    }
}
