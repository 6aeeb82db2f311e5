package ta;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Static helpers; n gives the crash reporter the id of the user who has just signed in.
 */
public final class a_2 {

    public static void n(Long userId) {
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userId));
    }
}
