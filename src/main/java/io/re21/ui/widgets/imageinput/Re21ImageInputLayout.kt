/*
 * Text-input-styled control that lets the user add images through a picker, capped by a maximum
 * count taken from layout attributes. When attached, it creates a result observer on the host
 * activity and links to an enclosing Re21ImageInputParentLayout, which stores the images and draws
 * their thumbnails. Edits to a thumbnail come back through the parent's listener and are copied
 * into images here. They are then pushed back to the parent and reported to the list listener.
 * Detaching unregisters the launcher and removes the observer.
 */
package io.re21.ui.widgets.imageinput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.activity.l_2
import imagewidgets.ImageItemView
import imagewidgets.ImagePickCallback
import imagewidgets.ImageResultForwarder
import io.re21.R
import io.re21.ui.widgets.Re21TextInputLayout
import io.re21.vo.Image
import app.net.ThrottledClickListener
import logging.Logger
import picker.ImageSourcePicker
import viewutils.ViewUtils

class Re21ImageInputLayout(context: Context, attrs: AttributeSet?) : Re21TextInputLayout(context, attrs) {

    interface OnImageListChangedListener {
        fun onImagesChanged(images: List<Image>?)
    }

    val images = mutableListOf<Image>()
    var container: Re21ImageInputParentLayout? = null

    private val imageViewListener = ImageResultForwarder(this)
    private var maxImages = Int.MAX_VALUE
    private var imagePickerObserver: ImagePickerLifecycleObserver? = null

    private var imageListChangedListener: OnImageListChangedListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Re21ImageInputLayout)
        // Index 0 of the styleable array is read; without that attribute there is no practical
        // limit.
        maxImages = typedArray.getInt(0, Int.MAX_VALUE)
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            val fragment = l_2.k(this)
            val activity = ViewUtils.findActivity(this) ?: return

            // View.NO_ID is -1, so a view without an id gets a freshly generated one as its
            // registry key.
            val viewId = if (id == -1) View.generateViewId() else id
            val key = viewId.toString()
            imagePickerObserver = ImagePickerLifecycleObserver(key, fragment, activity.activityResultRegistry, imageViewListener).apply {
                // Adding the observer to an activity that is already created dispatches onCreate
                // at once, which registers the launcher.
                activity.lifecycle.addObserver(this)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        val parent = parent
        if (parent is Re21ImageInputParentLayout) {
            container = parent
            container?.setOnImageChangeListener(object : ImageItemView.OnImageChangeListener {
                override fun onImageSet(view: ImageItemView, image: Image) {
                    // A copy is passed because setImages on the parent clears its own list before
                    // adding, which would empty the source if it were that same list.
                    setImages(container?.images?.toList())
                }

                override fun onImageReplaced(view: ImageItemView, oldImage: Image?, newImage: Image) {
                    setImages(container?.images?.toList())
                }

            })
        }

        container ?: Logger.error("Required parent! Please wrap this layout with Re21ImageInputParentLayout")

        (editText)?.setOnClickListener(ThrottledClickListener {
            // With a limit of 3 and three images, the picker is skipped and the limit message
            // shows the count 3.
            if ((container?.itemCount ?: 0) < maxImages) {
                val observer = imagePickerObserver
                if (observer?.launcher != null) {
                    ImageSourcePicker(observer.fragment).pick(ImagePickCallback(observer))
                }
            } else {
                Toast.makeText(context, resources.getString(R.string.error_image_limit_exceed, container?.itemCount
                        ?: 0), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDetachedFromWindow() {
        imagePickerObserver?.let { observer ->
            observer.launcher?.unregister()
            ViewUtils.findActivity(this)?.lifecycle?.removeObserver(observer)
        }
        imagePickerObserver = null
        super.onDetachedFromWindow()
    }

    fun setOnImageListChangedListener(listener: OnImageListChangedListener) {
        imageListChangedListener = listener
    }

    fun setImages(images: List<Image>?) {
        this.images.clear()
        this.images.addAll(images ?: listOf())
        container?.setImages(images)
        imageListChangedListener?.onImagesChanged(images)
    }
}
