package time

import java.time.Instant

/** The system clock. */
object DefaultTimeSource : TimeSource {
    override fun currentTime(): Instant = Instant.now()
}
