/*
 * Carries the OTP screen's three required strings between navigation destinations. fromBundle
 * reads and checks them from the fragment's arguments, and toBundle writes them back under the
 * same keys, so the two round-trip. equals, hashCode and toString treat the holder as a value.
 */
package forgetpassword.otp;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the forgotten-password OTP screen: the OTP and token the server sent,
 * and the phone they were sent to.
 */
public final class ForgetPasswordOtpFragmentArgs implements NavArgs {
    public final String otp;
    public final String token;
    public final String phone;

    public ForgetPasswordOtpFragmentArgs(String otp, String token, String phone) {
        this.otp = otp;
        this.token = token;
        this.phone = phone;
    }

    /**
     * Tells apart two failures: a key that is absent, and a key that is present but mapped to
     * null. Either throws IllegalArgumentException naming the key.
     */
    private static String require(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    public static final ForgetPasswordOtpFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(ForgetPasswordOtpFragmentArgs.class.getClassLoader());
        // Keys are read in the order otp, token, phone, so when several are missing the error
        // names the first of those.
        return new ForgetPasswordOtpFragmentArgs(require(bundle, "otp"), require(bundle, "token"), require(bundle, "phone"));
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("otp", this.otp);
        bundle.putString("token", this.token);
        bundle.putString("phone", this.phone);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgetPasswordOtpFragmentArgs)) {
            return false;
        }
        ForgetPasswordOtpFragmentArgs other = (ForgetPasswordOtpFragmentArgs) obj;
        return Intrinsics.areEqual(this.otp, other.otp) && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.phone, other.phone);
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 combination; it assumes non-null fields, which fromBundle
        // guarantees.
        return (((this.otp.hashCode() * 31) + this.token.hashCode()) * 31) + this.phone.hashCode();
    }

    public final String toString() {
        return "ForgetPasswordOtpFragmentArgs(otp=" + this.otp + ", token=" + this.token + ", phone=" + this.phone + ')';
    }
}
