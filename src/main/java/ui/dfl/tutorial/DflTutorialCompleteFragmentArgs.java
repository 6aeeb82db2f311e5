/*
 * Reads the completion screen's one required flag from the fragment's argument bundle. A bundle
 * without isFirstTime throws IllegalArgumentException instead of falling back to false, so every
 * navigation here must pass the flag.
 */
package ui.dfl.tutorial;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the tutorial completion screen.
 */
public final class DflTutorialCompleteFragmentArgs implements NavArgs {

    public final boolean isFirstTime;

    public DflTutorialCompleteFragmentArgs(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public static DflTutorialCompleteFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the bundle can unparcel what it holds before the key is
        // checked.
        bundle.setClassLoader(DflTutorialCompleteFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("isFirstTime")) {
            throw new IllegalArgumentException("Required argument \"isFirstTime\" is missing and does not have an android:defaultValue");
        }
        return new DflTutorialCompleteFragmentArgs(bundle.getBoolean("isFirstTime"));
    }
}
