/*
 * Holds one image record read from JSON under the keys name, type, size and url, and converts it
 * into the Image value object through toImage. Equality and hashing cover all four fields, each
 * compared null-safely.
 */
package app.api;

import io.re21.vo.Image;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class ApiImage {

    // Filled in by JSON deserialization.
    @SerializedName("name")
    private final String name = null;
    @SerializedName("type")
    private final String type = null;
    @SerializedName("size")
    private final Integer size = null;
    @SerializedName("url")
    private final String url = null;

    @Override
    public final String toString() {
        return "ApiImage("
                + "name="
                + name
                + ", "
                + "type="
                + type
                + ", "
                + "size="
                + size
                + ", "
                + "url="
                + url
                + ")";
    }

    public final String getName() {
        return name;
    }

    public final Integer getSize() {
        return size;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Passes the four JSON fields through unchanged and fixes the remaining constructor arguments
     * to 0L, false and null, so every Image built here carries id 0 whatever the source record
     * held.
     */
    public final Image toImage() {
        // Default-argument constructor: the id and the trailing parameters keep their defaults.
        return new Image(0L, name, type, size, url, false, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiImage)) return false;

        ApiImage apiImage = (ApiImage) o;

        if (!Objects.equals(name, apiImage.name)) return false;
        if (!Objects.equals(type, apiImage.type))
            return false;
        if (!Objects.equals(size, apiImage.size))
            return false;
        if (!Objects.equals(url, apiImage.url))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null field adding 0; for
        // example with only type set to a string whose hash is h, name gives 0, type gives h, size
        // gives 31h and url gives 961h.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (size == null ? 0 : size.hashCode());
        result = 31 * result + (url == null ? 0 : url.hashCode());
        return result;
    }
}
