/*
 * Sits between an ImageItemView and its parent layout. A set event is forwarded unchanged, while a
 * replace first swaps the entry in parent.images and is then forwarded.
 */
package imagewidgets

import io.re21.ui.widgets.imageinput.Re21ImageInputParentLayout
import io.re21.vo.Image

/**
 * Keeps the parent layout's image list in step with one thumbnail and passes the change on to the
 * parent's listener.
 */
class ImageChangeForwarder(private val parent: Re21ImageInputParentLayout) : ImageItemView.OnImageChangeListener {

    override fun onImageSet(view: ImageItemView, image: Image) {
        parent.onImageChangeListener?.onImageSet(view, image)
    }

    override fun onImageReplaced(view: ImageItemView, oldImage: Image?, newImage: Image) {
        // indexOf matches by equals. A null or unlisted old image gives -1 and the list stays as
        // it was, but the listener is still told.
        val index = parent.images.indexOf(oldImage)
        if (index >= 0) parent.images[index] = newImage
        parent.onImageChangeListener?.onImageReplaced(view, oldImage, newImage)
    }
}
