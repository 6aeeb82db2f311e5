@file:JvmName("Checks")

package app.util

import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/** A missing amount counts as zero. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** The start of the day in the device's time zone. */
fun LocalDate.toOffsetDateTime(): OffsetDateTime = atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
