/*
 * Vertical container that owns the current image list and draws one ImageItemView per image into a
 * thumbnail child. Each setImages call rebuilds all thumbnails from scratch. Each new item view is
 * given a forwarder built on this layout.
 */
package io.re21.ui.widgets.imageinput

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.iterator
import imagewidgets.ImageChangeForwarder
import imagewidgets.ImageItemView
import io.re21.vo.Image

class Re21ImageInputParentLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val images = mutableListOf<Image>()

    internal var onImageChangeListener: ImageItemView.OnImageChangeListener? = null
    private var thumbnailLayout: Re21ImageInputThumbnailLayout? = null

    val itemCount: Int
        get() = images.size

    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the first direct child of the thumbnail type is used; nested views are not
        // searched.
        for (view in this) {
            if (view is Re21ImageInputThumbnailLayout) {
                thumbnailLayout = view
                break
            }
        }
        if (thumbnailLayout == null) {
            thumbnailLayout = Re21ImageInputThumbnailLayout(context).apply { orientation = VERTICAL }
        }
    }

    fun setOnImageChangeListener(listener: ImageItemView.OnImageChangeListener?) {
        onImageChangeListener = listener
    }

    fun setImages(images: List<Image>?) {
        // Before attach, thumbnailLayout is null, so only the list is updated and no views are
        // created.
        thumbnailLayout?.removeAllViews()

        this.images.clear()
        // A null list is stored as an empty one.
        this.images.addAll(images ?: listOf())

        images?.forEach { image ->
            thumbnailLayout?.addView(ImageItemView(context).apply {
                setImage(image)
                val listener = ImageChangeForwarder(this@Re21ImageInputParentLayout)
                setOnImageChangeListener(listener)
            })
        }
    }
}
