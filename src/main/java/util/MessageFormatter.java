/*
 * Plain string concatenation, so a null value is shown as "null" after the message.
 */
package util;

/**
 * Joins a message with the value it reports, as the callers' error messages read.
 */
public final class MessageFormatter {

    public static String concat(final String message, final Object value) {
        return message + value;
    }
}
