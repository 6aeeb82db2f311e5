/*
 * IOException whose getMessage always returns one fixed text, ignoring any stored message.
 */
package network;

import java.io.IOException;

public final class NoInternetException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
