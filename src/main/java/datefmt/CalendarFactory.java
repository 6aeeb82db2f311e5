/*
 * Builds a Calendar for the start of "today", honouring an optional shared override of the current
 * time and time zone.
 */
package datefmt;

import java.util.TimeZone;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public final class CalendarFactory {
    /**
     * Null means no override; the AtomicReference lets any thread swap overrides without locking.
     */
    public static AtomicReference<CalendarOverride> override = new AtomicReference<>();

    public static Calendar createTodayCalendar() {
        CalendarOverride calendarOverride = override.get();
        if (calendarOverride == null) {
            calendarOverride = CalendarOverride.DEFAULT;
        }
        TimeZone timeZone = calendarOverride.timeZone;
        // A null zone means the device default zone decides which day "today" is.
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = calendarOverride.timeMillis;
        // Without an override time the calendar keeps the current time.
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        // Clears the time of day, then switches the calendar to UTC.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Changing zone keeps the instant, so in UTC+2 local midnight reads as 22:00 of the
        // previous day in UTC fields.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar;
    }
}
