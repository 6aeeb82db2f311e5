package checks;

import android.net.Uri;

/**
 * The Room column converter for a Uri: it is stored as its text, and null stays null.
 */
public final class Checks {
    private Checks() {
    }

    public static Uri toUri(String value) {
        return value == null ? null : Uri.parse(value);
    }

    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
