/*
 * Tracks consecutive failed requests and uses each HTTP response code to set the earliest time the
 * next request may be made. handleResponseCode, the only method, updates the failure count and the
 * next-request timestamp under the object's lock. The constructor binds the policy to shared clock
 * and utility instances, which are created on first use.
 */
package app.maps.retry;

import clock.WallClock;
import util.Utils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryPolicy {
    public final Utils config;
    public int failureCount;
    public long nextRequestMillis;
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public RetryPolicy() {
        // The shared clock and utilities are created only once, and later policies reuse both.
        if (WallClock.instance == null) {
            // Reading the static field makes sure the utility class is initialised first
            Pattern keyPattern = Utils.KEY_PATTERN;
            WallClock.instance = new WallClock();
        }
        WallClock clock = WallClock.instance;
        if (Utils.instance == null) {
            Utils.instance = new Utils(clock);
        }
        config = Utils.instance;
    }

    public final void handleResponseCode(int responseCode) {
        synchronized (this) {
            long delayMillis;
            // Success and these client errors clear the failure count without scheduling a delay
            if (responseCode >= 200 && responseCode < 300 || responseCode == 401 || responseCode == 404) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                // Returning here leaves nextRequestMillis unchanged.
                return;
            }
            this.failureCount++;
            synchronized (this) {
                // Any other code, such as 400, waits the full 24 hours, while 429 and 5xx
                // responses back off instead.
                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                    delayMillis = DEFAULT_DELAY_MILLIS;
                } else {
                    // Exponential backoff with up to a second of random jitter, capped
                    double backoff = Math.pow(2.0, this.failureCount);
                    this.config.getClass();
                    // After a third straight 503, 2^3 = 8 plus 0 to 999 ms of jitter gives a delay
                    // of 8 to 1007 ms, far below the 30-minute cap.
                    delayMillis = (long) Math.min(backoff + (long) (Math.random() * 1000.0), MAX_BACKOFF_MILLIS);
                }
            }
            this.config.clock.getClass();
            this.nextRequestMillis = System.currentTimeMillis() + delayMillis;
        }
    }
}
