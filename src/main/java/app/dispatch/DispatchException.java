package app.dispatch;

/**
 * Thrown by dispatch code; carries a detail message only.
 */
public final class DispatchException extends SdkException {
    public static final long serialVersionUID = 1L;

    /**
     * Creates the exception with the given detail message.
     *
     * @param message the detail message
     */
    public DispatchException(String message) {
        super(message);
    }
}
