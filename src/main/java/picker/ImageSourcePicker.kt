package picker

import androidx.fragment.app.Fragment
import imagewidgets.ImagePickCallback

/**
 * Starts picking an image for a fragment's image input; the picker contract takes images from the
 * device's content providers.
 */
class ImageSourcePicker(private val fragment: Fragment) {

    fun pick(callback: ImagePickCallback) {
        if (fragment.isAdded) callback.onSourcePicked()
    }
}
