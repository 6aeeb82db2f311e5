/*
 * Reads a stored epoch-millisecond value back as a Date; 1500, for example, gives 1.5 seconds
 * after the epoch.
 */
package date;

import java.util.Date;

/**
 * Room column converter for dates, stored as epoch milliseconds; a NULL column stays null.
 */
public final class DateConverter {

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
