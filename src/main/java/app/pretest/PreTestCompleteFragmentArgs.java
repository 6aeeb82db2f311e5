package app.pretest;

import android.os.Bundle;

import navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the pre-test completion screen.
 */
public final class PreTestCompleteFragmentArgs implements NavArgs {

    public final boolean isFirstTime;

    public PreTestCompleteFragmentArgs(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public static final PreTestCompleteFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader on the bundle before its values are read.
        bundle.setClassLoader(PreTestCompleteFragmentArgs.class.getClassLoader());
        // The argument is required; a bundle without the key throws instead of falling back to
        // false.
        if(bundle.containsKey("isFirstTime")) {
            boolean isFirstTime = bundle.getBoolean("isFirstTime");
            return new PreTestCompleteFragmentArgs(isFirstTime);
        }
    throw new IllegalArgumentException("Required argument \"isFirstTime\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof PreTestCompleteFragmentArgs)) return false;
        PreTestCompleteFragmentArgs that = (PreTestCompleteFragmentArgs) other;

        return isFirstTime == that.isFirstTime;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, which matches equals.
        return isFirstTime ? 1 : 0;
    }

    @Override
    public String toString() {
        return "DflPreTestCompleteFragmentArgs(isFirstTime=" + isFirstTime + ')';
    }

}
