/*
 * Timber tree that accepts log calls of INFO priority and above and holds the Firebase Crashlytics
 * instance passed in.
 */
package app.net;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree {
  public final FirebaseCrashlytics crashlytics;

  public CrashlyticsLogTree(FirebaseCrashlytics crashlytics) {

    super();
    Intrinsics.checkNotNullParameter(crashlytics, "firebaseCrashlytics");
    this.crashlytics = crashlytics;
  }

  @Override
  public final boolean isLoggable(int priority) {
    // Priority 4 is Log.INFO, so DEBUG and VERBOSE messages are filtered out before log is
    // reached.
    return priority >= 4;
  }

  @Override
  public final void log(int priority, String tag, String message, Throwable t) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.crashlytics.getClass();
  }

}
