/*
 * One listener receives the clicked image for each of three clicks; the outer class only holds
 * that interface.
 */
package images;

import io.re21.vo.Image;

/**
 * Callbacks of an image thumbnail: the image itself and its move-up and move-down buttons.
 */
public final class ImageCallbacks {

    public interface ImageCallback {
        void onImageClick(Image image);

        void onUpClick(Image image);

        void onDownClick(Image image);
    }
}
