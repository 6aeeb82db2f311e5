package bb

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/** The instant at the device's zone offset. */
fun Instant.toOffsetDateTime(): OffsetDateTime = OffsetDateTime.ofInstant(this, ZoneId.systemDefault())
