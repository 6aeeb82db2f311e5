/*
 * Subclassing keeps the List<Image> type argument available at run time, so Gson can read a JSON
 * array into images.
 */
package converter;

import com.google.gson.reflect.TypeToken;

import io.re21.vo.Image;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Gson type of a list of images, for reading back the images column.
 */
public final class ImageListTypeToken extends TypeToken<List<Image>> {
    public final Type type = getType();
}
