/*
 * Starts the observer's launcher with no input; nothing happens while the launcher is still null.
 */
package imagewidgets

import io.re21.ui.widgets.imageinput.ImagePickerLifecycleObserver

/**
 * Opens the image picker registered by the observer once a source was chosen.
 */
class ImagePickCallback(private val observer: ImagePickerLifecycleObserver) {

    fun onSourcePicked() {
        observer.launcher?.launch(null)
    }
}
