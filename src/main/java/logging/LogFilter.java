/*
 * A contract for deciding, from a priority and tag, whether to log.
 */
package logging;

import io.getstream.logging.Priority;

public interface LogFilter {
    boolean isLoggable(Priority priority, String tag);
}
