// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not served):
// the one shared reporter instance the app's log tree and logger hold, keeping the user id set; nothing is reported.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    private volatile String userId;

    public void setUserId(String identifier) {
        userId = identifier;
    }
}
