/*
 * Clock backed by the system UTC clock through Instant.now(); instance is a shared, stateless
 * object.
 */
package clock;

import java.time.Instant;

public final class SystemClock2 implements Clock {

    public static final SystemClock2 instance = new SystemClock2();

    @Override
    public Instant now() {
        Instant instant = Instant.now();
        return instant;
    }
}
