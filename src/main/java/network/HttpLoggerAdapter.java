package network;

import app.net.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implementation of HttpLoggingInterceptor.Logger that forwards logs to our custom Logger
 */
public final class HttpLoggerAdapter implements HttpLoggingInterceptor.Logger {

    public final Logger logger;

    public HttpLoggerAdapter(Logger logger) {
        this.logger = logger;
    }

    /**
     * Passes every message unchanged to the wrapped logger, with no filtering or formatting.
     */
    @Override
    public void log(String message) {
        logger.log(message);
    }
}
