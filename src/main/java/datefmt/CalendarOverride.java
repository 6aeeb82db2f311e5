/*
 * Holds an optional fixed time and time zone for CalendarFactory; null fields mean the current
 * time and default zone.
 */
package datefmt;

import java.util.TimeZone;

public final class CalendarOverride {
    /**
     * DEFAULT has both fields null and is what the factory uses when no override is set.
     */
    public static final CalendarOverride DEFAULT = new CalendarOverride();
    public final Long timeMillis;
    public final TimeZone timeZone;

    public CalendarOverride() {
        this.timeMillis = null;
        this.timeZone = null;
    }
}
