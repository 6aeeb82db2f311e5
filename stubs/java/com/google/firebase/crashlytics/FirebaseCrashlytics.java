// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not served):
// the one shared reporter instance the app's log tree and logger hold; nothing is reported.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    private String userId;

    /** Keeps the id of the signed-in user that reports would carry. */
    public void setUserId(String id) {
        this.userId = id;
    }
}
