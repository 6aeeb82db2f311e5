// Stand-in for io.getstream.logging.Priority (the log priority of Stream's logging module as bundled with
// Stream Chat Android 5.x; stream-log 1.1.4 names it io.getstream.log.Priority instead, so it is not served).
package io.getstream.logging;

public enum Priority { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT }
