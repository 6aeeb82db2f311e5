/*
 * Holds one image, shows it through ImageBindings, and tells its single listener whether each
 * setImage was the first image or a replacement.
 */
package imagewidgets

import android.content.Context
import app.binding.ImageBindings
import io.re21.ui.widgets.Re21ImageView
import io.re21.vo.Image

/**
 * One picked image shown as a thumbnail in an image input's parent layout.
 */
class ImageItemView(context: Context) : Re21ImageView(context, null) {

    interface OnImageChangeListener {
        fun onImageSet(view: ImageItemView, image: Image)

        fun onImageReplaced(view: ImageItemView, oldImage: Image?, newImage: Image)
    }

    var image: Image? = null
        private set

    private var onImageChangeListener: OnImageChangeListener? = null

    fun setOnImageChangeListener(listener: OnImageChangeListener?) {
        onImageChangeListener = listener
    }

    fun setImage(image: Image) {
        // The old image is read before the field changes so that the replace event can carry both
        // images.
        val oldImage = this.image
        this.image = image
        ImageBindings.loadImage(this, image, null, null)
        // Only the very first set reports onImageSet. Every later set, even with an equal image,
        // reports onImageReplaced.
        if (oldImage == null) {
            onImageChangeListener?.onImageSet(this, image)
        } else {
            onImageChangeListener?.onImageReplaced(this, oldImage, image)
        }
    }
}
