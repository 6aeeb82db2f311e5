package timeutil

import time.TimeSource

/** Gives the time that new local transaction ids start with. */
class TimestampProvider(val timeProvider: TimeSource)
