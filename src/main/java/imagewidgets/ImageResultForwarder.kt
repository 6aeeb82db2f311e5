/*
 * Receives the picker's outcome for one input layout. A picked URI is appended as a new image, an
 * error shows as a short toast, and a cancel changes nothing.
 */
package imagewidgets

import android.net.Uri
import android.widget.Toast
import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver
import io.re21.ui.widgets.imageinput.Re21ImageInputLayout
import io.re21.vo.Image

/**
 * Adds a picked image to the input layout's images.
 */
class ImageResultForwarder(private val layout: Re21ImageInputLayout) : ImagePickerLifecycleObserver.ImageResultListener {

    override fun onImagePicked(imageUri: Uri) {
        // Builds a new list with the picked image last and hands it to setImages, leaving the
        // current list untouched.
        layout.setImages(layout.images + Image(uri = imageUri))
    }

    override fun onError(errorMessage: String) {
        Toast.makeText(layout.context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCancel() {
    }
}
