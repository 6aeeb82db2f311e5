/*
 * Carries the four strings that the sign-up account form needs; fromBundle reads each one by key
 * through required, which rejects a missing key or a null value.
 */
package signupaccount;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Nav arguments of the sign-up account form: the verified phone (argument "phone") and the PIN
 * chosen on the step before, twice.
 */
public final class SignupAccountFragmentArgs implements NavArgs {
    public final String username;
    public final String phoneNumber;
    public final String password;
    public final String confirmPassword;

    /**
     * Stores the values as given; nulls are rejected only on the fromBundle path.
     */
    public SignupAccountFragmentArgs(String username, String phoneNumber, String password, String confirmPassword) {
        this.username = username;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public static SignupAccountFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SignupAccountFragmentArgs.class.getClassLoader());
        // Keys differ from field names, since "phone" fills phoneNumber, and the argument order
        // must match the constructor: username, phone, password, confirm.
        return new SignupAccountFragmentArgs(required(bundle, "username"), required(bundle, "phone"),
                required(bundle, "password"), required(bundle, "confirmPassword"));
    }

    /**
     * containsKey is checked first because getString gives null both for an absent key and for a
     * key stored as null; the two cases get separate errors.
     */
    private static String required(Bundle bundle, String name) {
        if (!bundle.containsKey(name)) {
            throw new IllegalArgumentException("Required argument \"" + name + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(name);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }
}
