/*
 * A log writer that drops every message. Its one shared INSTANCE is LoggerFactory's default
 * writer.
 */
package logging;

import io.getstream.logging.Priority;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogWriter implements LogWriter {
    public static final NoOpLogWriter INSTANCE = new NoOpLogWriter();

        @Override
        public final void log(
                Priority priority,
                String tag,
                String message,
                Throwable throwable
        ) {
            // Priority, tag and message must be non-null, while throwable may be null. Nothing is
            // written.
            Intrinsics.checkNotNullParameter(priority, "priority");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
        }
}
