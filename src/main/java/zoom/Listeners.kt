/*
 * Declares the single-method callbacks through which a zoomable image view reports events: a new
 * displayed rectangle, taps inside or outside the image, scale steps with their focus point,
 * flings, drags and plain taps on the view. Each is a fun interface, so a Kotlin caller can pass a
 * lambda where a listener is expected.
 */
package zoom

import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/** The displayed rectangle of the image changed. */
fun interface OnMatrixChangeListener {
    fun onMatrixChanged(rect: RectF)
}

/** A tap inside the image; x and y are fractions (0..1) of the displayed image. */
fun interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView, x: Float, y: Float)
}

/** A tap on the view outside the displayed image. */
fun interface OnOutsidePhotoTapListener {
    fun onOutsidePhotoTap(imageView: ImageView)
}

/** The image was scaled by scaleFactor around the focus point. */
fun interface OnScaleChangeListener {
    fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float)
}

/** A fling on the view; returns true when it was handled. */
fun interface OnSingleFlingListener {
    fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean
}

/** The image was dragged by dx and dy pixels. */
fun interface OnViewDragListener {
    fun onDrag(dx: Float, dy: Float)
}

/** A tap anywhere on the view, in view coordinates. */
fun interface OnViewTapListener {
    fun onViewTap(view: View, x: Float, y: Float)
}
