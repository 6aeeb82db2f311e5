package logging;

import io.getstream.logging.Priority;

/**
 * A Log Writer is the data sink for logs.
 * */
public interface LogWriter {
    /**
     * Sink for each log entry. The no-op writer requires priority, tag and message to be non-null,
     * but not throwable.
     */
    void log(Priority priority, String tag, String message, Throwable throwable);
}
