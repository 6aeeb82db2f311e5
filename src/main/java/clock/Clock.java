package clock;

import j$.time.Instant;

/**
 * Source of the current time, so callers can supply a fixed clock when needed.
 */
public interface Clock {

    Instant now();
}
