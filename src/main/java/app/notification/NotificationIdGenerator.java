/*
 * Hands out increasing notification ids by reading the last id from Preferences, adding one and
 * storing it back.
 */
package app.notification;

import app.preferences.Preferences;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationIdGenerator {

    public Preferences preferences;

    /**
     * synchronized makes the read and the write one step, so concurrent callers on one instance
     * cannot interleave between them.
     */
    public synchronized int nextNotificationId() {
        Preferences preferences = this.preferences;
        // preferences must be set before the first call, or an uninitialised-property exception is
        // thrown.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        int nextId = preferences.getNotificationId() + 1;
        Preferences preferences1 = this.preferences;
        if (preferences1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        preferences1.setNotificationId(nextId);
        return nextId;
    }

}
