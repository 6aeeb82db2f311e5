/*
 * Keeps a shared formatter for ISO-8601 date-times with an offset.
 */
package app.time;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class IsoDateFormats {
    public static final DateTimeFormatter ISO_FORMATTER;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
        // Checked at class load, so a null formatter fails here rather than at later uses.
        Intrinsics.checkNotNullExpressionValue(formatter, "ISO_OFFSET_DATE_TIME");
        ISO_FORMATTER = formatter;
    }
}
