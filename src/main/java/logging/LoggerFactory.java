package logging;

import androidx.datastore.preferences.protobuf.i_2;

import streamlog.TaggedLogger;

/**
 * Logger Factory is a central registry for creating loggers and configuring the logging behavior
 * */
public final class LoggerFactory {

    /**
     * Each logger receives the writer and filter current at creation, so reassigning these affects
     * only loggers created afterwards.
     */
    public static LogWriter writer = NoOpLogWriter.INSTANCE;
    public static LogFilter filter = new i_2();

    public static final TaggedLogger createLogger(String tag) {
        return new TaggedLogger(tag, writer, filter);
    }
}
