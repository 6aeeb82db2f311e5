/*
 * Checked exception, so callers must catch or declare it.
 */
package app.dispatch;

/**
 * Base of the exceptions thrown by the dispatch code; carries a detail message.
 */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
