/*
 * Turns an optional start and end time in epoch millis into a pair of strings using the caller's
 * SimpleDateFormat, leaving null on whichever side has no input.
 */
package datefmt;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateRangeFormatter {

    public static androidx.core.util.Pair<String, String> formatRange(Long l, Long l2, SimpleDateFormat simpleDateFormat) {
        // Both null gives (null, null) without touching the formatter.
        if (l == null && l2 == null) {
            return new androidx.core.util.Pair<>(null, null);
        }
        // Only one bound present: e.g. l = null, l2 = 0 gives (null, the epoch formatted).
        if (l == null) {
            return new androidx.core.util.Pair<>(null, formatMillis(l2.longValue(), simpleDateFormat));
        } else if (l2 == null) {
            return new androidx.core.util.Pair<>(formatMillis(l.longValue(), simpleDateFormat), null);
        } else {
            Date date = new Date(l.longValue());
            Date date2 = new Date(l2.longValue());
            CalendarFactory.createTodayCalendar();
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.clear();
            calendar.setTimeInMillis(l.longValue());
            Calendar calendar2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar2.clear();
            calendar2.setTimeInMillis(l2.longValue());
            // Formatting uses the formatter's own zone, not the UTC calendars built above.
            return new androidx.core.util.Pair<>(simpleDateFormat.format(date), simpleDateFormat.format(date2));
        }
    }

    public static String formatMillis(long j, SimpleDateFormat simpleDateFormat) {
        CalendarFactory.createTodayCalendar();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.setTimeInMillis(j);
        // The output depends on the pattern and zone already set on simpleDateFormat; this method
        // changes neither.
        return simpleDateFormat.format(new Date(j));
    }
}
