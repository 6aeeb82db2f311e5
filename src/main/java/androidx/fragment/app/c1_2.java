package androidx.fragment.app;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** R8 outline helper: a plain-text form part. */
public final class c1_2 {
    private c1_2() {
    }

    public static RequestBody y(String value) {
        return RequestBody.create(value, MediaType.get("text/plain"));
    }
}
