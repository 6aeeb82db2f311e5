/*
 * Checked exception whose no-argument constructor always carries the message "Not Found!".
 */
package app.errors;

public final class NotFoundException extends Exception {
    public NotFoundException() {
        super("Not Found!");
    }
}
