package datetime

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/** The date or time as text in the given pattern; a missing one gives no text. */
fun TemporalAccessor?.format(pattern: String): String? =
    this?.let { DateTimeFormatter.ofPattern(pattern).format(it) }
