/*
 * Implements the app's Logger by sending each message and its format arguments to Timber at debug
 * level. The output then goes to whichever Timber trees are planted.
 */
package app.net;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashlyticsLogger implements Logger {

    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsLogger(FirebaseCrashlytics firebaseCrashlytics) {
        super();
        this.crashlytics = firebaseCrashlytics;
    }

    @Override
    public final void log(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Passes a copy of the varargs array, not the caller's array.
        Timber.Forest.d(message, Arrays.copyOf(args, args.length));
    }
}
