/*
 * Per-key throttle. tryAcquire records the uptime of each allowed call and refuses another call
 * for that key until more than the window has passed. reset forgets a key, so its next call is
 * allowed.
 */
package app.net;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Allows an action for a key at most once within the configured time window.
 */
public final class RateLimiter<KEY> {
    public final ArrayMap<KEY, Long> timestamps;
    public final long windowMillis;

    public RateLimiter(int limiteramount, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        timestamps = new ArrayMap<>();
        // For example, (10, SECONDS) gives a 10000 ms window: a call at 0 ms is allowed, a call at
        // 10000 ms is refused, and a call at 10001 ms is allowed.
        windowMillis = timeUnit.toMillis(limiteramount);
    }

    public final synchronized boolean tryAcquire(String key) {

        Long value = timestamps.getOrDefault(key, null);
        long now = SystemClock.uptimeMillis();

        if (value == null) {
            timestamps.put((KEY) key, now);
            return true;
        }

        // A refused call leaves the stored time unchanged, so the window is measured from the last
        // allowed call, not the last attempt.
        if ((now - value) > windowMillis) {
            timestamps.put((KEY) key, now);
            return true;
        }

        return false;
    }

    public final synchronized void reset(KEY key) {
        timestamps.remove(key);
    }
}
