/*
 * Small unrelated steps shared by the screens: getting a lazy's view-model store owner, turning a
 * string into a request body, and resolving a Summary for display.
 */
package androidx.fragment.app;

import android.content.Context;
import app.text.Summary;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** R8 outline helper: a plain-text form part. */
public final class c1_2 {
    private c1_2() {
    }

    /** The view-model store owner that the lazy holds. */
    public static androidx.lifecycle.ViewModelStoreOwner a(kotlin.Lazy<? extends androidx.lifecycle.ViewModelStoreOwner> owner) {
        // Reading the value makes the lazy compute it on first use.
        return owner.getValue();
    }

    public static RequestBody y(String value) {
        // With no charset in the media type, OkHttp encodes the text as UTF-8.
        return RequestBody.create(value, MediaType.get("text/plain"));
    }

    /** A screen text resolved against the given context; null stays null. */
    public static String c(Summary summary, Context context) {
        return summary == null ? null : summary.asString(context);
    }
}
