/*
 * Value type for a URL with a width and height; equality and hashing use all three fields.
 */
package app.giphy;

import android.support.v4.media.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class GiphyInfo {

    public final int height;
    public final String url;
    public final int width;

    public GiphyInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String toString() {
        StringBuilder b = d_2.b("GiphyInfo(url=");
        b.append(this.url);
        b.append(", width=");
        b.append(this.width);
        b.append(", height=");
        return androidx.constraintlayout.motion.widget.a_2.c(b, this.height, ')');
    }

    public int hashCode() {
        // Uses the usual 31-based combination. With a url hash of 7, width 200 and height 100, the
        // result is (7*31+200)*31+100 = 13027; overflow wraps silently.
        return (((this.url.hashCode() * 31) + this.width) * 31) + this.height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiphyInfo)) {
            return false;
        }
        GiphyInfo giphyInfo = (GiphyInfo) obj;
        // areEqual tolerates a null url, while width and height must match exactly.
        return Intrinsics.areEqual(this.url, giphyInfo.url) && this.width == giphyInfo.width && this.height == giphyInfo.height;
    }
}
