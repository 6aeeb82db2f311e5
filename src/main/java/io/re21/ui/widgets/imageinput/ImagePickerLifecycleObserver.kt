/*
 * Registers an image-pick contract with an activity result registry when its lifecycle owner is
 * created, and exposes the resulting launcher to callers. A returned Uri goes to onImagePicked,
 * and a missing Uri goes to onCancel.
 */
package io.re21.ui.widgets.imageinput

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import contracts.ImagePickContract

class ImagePickerLifecycleObserver(
    val key: String,
    @JvmField val fragment: Fragment,
    val registry: ActivityResultRegistry,
    val imageResultListener: ImageResultListener
) : DefaultLifecycleObserver {

    interface ImageResultListener {
        fun onImagePicked(imageUri: Uri)
        fun onError(errorMessage: String)

        fun onCancel()
    }

    /**
     * This stays null until onCreate runs, so callers check it before launching.
     */
    @JvmField
    var launcher: ActivityResultLauncher<Nothing?>? = null

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registering on the registry directly, rather than through a caller, leaves unregistering
        // to whoever owns this observer.
        val listener = registry.register(key, ImagePickContract()) { imageUri: Uri? ->
            if (imageUri != null) {
                imageResultListener.onImagePicked(imageUri)
            } else {
                imageResultListener.onCancel()
            }
        }
        launcher = listener
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
