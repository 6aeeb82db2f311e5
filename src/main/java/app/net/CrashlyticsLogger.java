package app.net;

import crash.CrashReporter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import logging.Logs;

public final class CrashlyticsLogger implements Logger {

    public final CrashReporter crashlytics;

    public CrashlyticsLogger(CrashReporter firebaseCrashlytics) {
        super();
        this.crashlytics = firebaseCrashlytics;
    }

    @Override
    public final void log(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Copies the arguments and sends them to the root log tree; the reporter is not used here.
        Logs.root.logMessage(message, Arrays.copyOf(args, args.length));
    }
}
