/*
 * Holds the four navigation arguments of SignupOtpFragment and rebuilds them from a Bundle.
 * fromBundle checks otp, token, phone and timeout in that order and throws
 * IllegalArgumentException for the first missing or null value. equals, hashCode and toString
 * cover all four fields.
 */
package signupotp;

import android.os.Bundle;

import bb.v_2;

import com.airbnb.epoxy.y;

import kotlin.jvm.internal.Intrinsics;

public final class SignupOtpFragmentArgs implements androidx.navigation.NavArgs {
    public final String otp;
    public final String token;
    public final String phone;
    public final long timeout;

    /**
     * The constructor takes timeout first, unlike the field order. Callers must pass the strings
     * as otp, token, phone.
     */
    public SignupOtpFragmentArgs(long timeout, String otp, String token, String phone) {
        super();
        this.otp = otp;
        this.token = token;
        this.phone = phone;
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignupOtpFragmentArgs)) return false;
        SignupOtpFragmentArgs that = (SignupOtpFragmentArgs) other;
        if (!Intrinsics.areEqual(this.otp, that.otp)) return false;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if (this.timeout != that.timeout) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds otp, token and phone through v_2.a with multiplier 31, then adds timeout XOR its
        // upper 32 bits. That term equals Long.hashCode, so timeout 60 adds 60.
        return v_2.a(this.phone, v_2.a(this.token, this.otp.hashCode() * 31, 31), 31) + (int) (this.timeout ^ this.timeout >>> 32);
    }

    @Override
    public String toString() {
        return "SignupOtpFragmentArgs(otp=" + this.otp + ", token=" + this.token + ", phone=" + this.phone + ", timeout=" + this.timeout + ')';
    }

    public static final SignupOtpFragmentArgs fromBundle(Bundle bundle) {
        // The otp presence test goes through y.d, while the other keys use containsKey. A false
        // result is reported as a missing argument.
        if (!y.d("bundle", bundle, SignupOtpFragmentArgs.class, "otp")) {
            throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
        }
        String otp = bundle.getString("otp");
        // A key can be present with a null value, so presence and null are checked separately for
        // each string.
        if (otp == null) {
            throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("token")) {
            throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
        }
        String token = bundle.getString("token");
        if (token == null) {
            throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String phone = bundle.getString("phone");
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        // timeout is a primitive, so only its presence is checked. A stored timeout of 0 is
        // accepted like any other value.
        if (!bundle.containsKey("timeout")) {
            throw new IllegalArgumentException("Required argument \"timeout\" is missing and does not have an android:defaultValue");
        }
        long timeout = bundle.getLong("timeout");
        return new SignupOtpFragmentArgs(timeout, otp, token, phone);
    }
}
