package time

import java.time.Instant

/** The clock the repositories read, so that times can be fixed where needed. */
interface TimeSource {
    fun currentTime(): Instant
}
