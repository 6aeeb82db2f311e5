/*
 * Keeps three matrices. baseMatrix fits the drawable into the padded view by scaleType. suppMatrix
 * holds the user's zoom and pan. imageMatrix joins them in drawMatrix for the view. Touches feed a
 * scale detector and a gesture detector that change suppMatrix, and each change passes through
 * checkAndDisplayMatrix, which pulls the image back into bounds before pushing the matrix to the
 * view and its listener. A bounds change in layout, a new scaleType or update() rebuilds
 * baseMatrix and clears suppMatrix. Construction registers the object as the view's touch and
 * layout listener.
 */
package zoom

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Zooms and pans an [ImageView] through its image matrix: pinch to scale, drag to move, double tap
 * to step through the zoom levels. The view must use ScaleType.MATRIX; [scaleType] sets how the
 * image is fitted before zooming.
 */
class ImageAttacher(private val imageView: ImageView) : View.OnTouchListener, View.OnLayoutChangeListener {

    private val baseMatrix = Matrix()
    /**
     * Public, so a caller can change the zoom directly, but the view shows the change only after
     * applyMatrix.
     */
    val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    /**
     * Reused by displayRectOf, so a displayRect result is overwritten by the next bounds check or
     * matrix change.
     */
    private val rect = RectF()
    /**
     * Reused by every scale read instead of allocating an array each time.
     */
    private val values = FloatArray(9)

    /**
     * Zoom levels relative to the fitted image, where 1 means as fitted. setScale rejects targets
     * outside minimumScale..maximumScale, and double tap cycles through all three.
     */
    var minimumScale = 1.0f
    var mediumScale = 1.75f
    var maximumScale = 3.0f
    var zoomTransitionDuration = 200
    var isZoomable = true
    private var allowParentInterceptOnEdge = true
    /**
     * Set by checkMatrixBounds. It is true when the image fits the width or touches the left or
     * right side, which lets a drag pass to the parent.
     */
    private var atHorizontalEdge = true

    var onClickListener: View.OnClickListener? = null
    var onLongClickListener: View.OnLongClickListener? = null
    private var matrixChangeListener: OnMatrixChangeListener? = null
    private var photoTapListener: OnPhotoTapListener? = null
    private var outsidePhotoTapListener: OnOutsidePhotoTapListener? = null
    private var scaleChangeListener: OnScaleChangeListener? = null
    private var singleFlingListener: OnSingleFlingListener? = null
    private var viewDragListener: OnViewDragListener? = null
    private var viewTapListener: OnViewTapListener? = null

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
        set(value) {
            // MATRIX is not a fit mode here, so it is ignored, as is the current value. Any other
            // change refits through update() and drops the user's zoom.
            if (value != ImageView.ScaleType.MATRIX && value != field) {
                field = value
                update()
            }
        }

    private val scaleDetector = ScaleGestureDetector(imageView.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = detector.scaleFactor
            // Returning false makes the detector keep its reference span, so the next factor is
            // measured from the same start.
            if (factor.isNaN() || factor.isInfinite()) return false
            val current = scale
            // A step is allowed while below the maximum or shrinking, and above the minimum or
            // growing. At 3.0 a factor of 1.1 is skipped but 0.9 applies. One step can pass a
            // limit, and only a result below the minimum is corrected, on touch-up.
            if ((current < maximumScale || factor < 1f) && (current > minimumScale || factor > 1f)) {
                scaleChangeListener?.onScaleChange(factor, detector.focusX, detector.focusY)
                suppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                checkAndDisplayMatrix()
            }
            // True even when the step was skipped, so the detector measures the next factor from
            // this event.
            return true
        }
    })

    val gestureDetector = GestureDetector(imageView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            onLongClickListener?.onLongClick(imageView)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // A pinch also produces scroll events, and dropping them keeps panning out of a zoom
            // gesture.
            if (scaleDetector.isInProgress) return false
            viewDragListener?.onDrag(-distanceX, -distanceY)
            // Scroll distances are the old position minus the new one, so they are negated to move
            // the image with the finger.
            suppMatrix.postTranslate(-distanceX, -distanceY)
            checkAndDisplayMatrix()
            // At an edge the parent (a pager or scroll view) may take over the drag.
            if (allowParentInterceptOnEdge && atHorizontalEdge) {
                imageView.parent?.requestDisallowInterceptTouchEvent(false)
            }
            return true
        }

        // Flings do not move the image. Without a listener they are reported as unhandled.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
            singleFlingListener?.onFling(e1, e2, velocityX, velocityY) ?: false
    }).apply {
        setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onClickListener?.onClick(imageView)
                viewTapListener?.onViewTap(imageView, e.x, e.y)
                // Reading displayRect first corrects suppMatrix's bounds, then maps the drawable
                // through the combined matrix.
                val shown = displayRect
                if (shown.contains(e.x, e.y)) {
                    // Photo taps are reported as fractions of the shown image. A tap at x 150 on
                    // an image shown from 100 to 300 gives (150 - 100) / 200 = 0.25.
                    photoTapListener?.onPhotoTap(imageView, (e.x - shown.left) / shown.width(), (e.y - shown.top) / shown.height())
                } else {
                    outsidePhotoTapListener?.onOutsidePhotoTap(imageView)
                }
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                val current = scale
                // With the default levels, 1.0 goes to 1.75, 1.75 goes to 3.0, and 3.0 goes back
                // to 1.0, always animated around the tap point.
                val target = when {
                    current < mediumScale -> mediumScale
                    current < maximumScale -> maximumScale
                    else -> minimumScale
                }
                setScale(target, e.x, e.y, true)
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
        })
    }

    init {
        imageView.setOnTouchListener(this)
        imageView.addOnLayoutChangeListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false lets the view handle its own touches while zooming is off or there is no
        // image.
        if (!isZoomable || imageView.drawable == null) return false
        when (event.actionMasked) {
            // Claims the gesture from scrolling parents at touch-down, and onScroll hands it back
            // at an edge.
            MotionEvent.ACTION_DOWN -> v.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Scaled below the minimum by a pinch: spring back.
                if (scale < minimumScale) setScale(minimumScale, true)
            }
        }
        // The scale detector runs first, so isInProgress is current when the gesture detector's
        // onScroll reads it.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Consuming every event keeps the view's own click handling out. Taps and long presses
        // reach onClickListener and onLongClickListener through the gesture detector instead.
        return true
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Only a real change of bounds refits, because refitting clears the user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix()
        }
    }

    /** The matrix the image is drawn with: the fitting matrix followed by the user's zoom and pan. */
    val imageMatrix: Matrix
        get() {
            // Base then supp, so the user's zoom and pan act in view coordinates after fitting.
            // drawMatrix is reused, so a caller that keeps the result must copy it.
            drawMatrix.set(baseMatrix)
            drawMatrix.postConcat(suppMatrix)
            return drawMatrix
        }

    val displayRect: RectF
        get() {
            // Bounds are corrected first, so the rect shows where the image will be drawn. With no
            // drawable it is an empty rect.
            checkMatrixBounds()
            return displayRectOf(imageMatrix) ?: RectF()
        }

    val scale: Float
        get() {
            suppMatrix.getValues(values)
            // The length of the first column stays right under rotation. After setScale(2),
            // MSCALE_X is 2 and MSKEW_Y is 0, so this gives 2.
            return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
        }

    fun setScale(scale: Float, animate: Boolean) {
        // Zooms around the view's centre.
        setScale(scale, imageView.width / 2f, imageView.height / 2f, animate)
    }

    fun setScale(scale: Float, focusX: Float, focusY: Float, animate: Boolean) {
        // Throws IllegalArgumentException for a target outside the limits. The touch-up snap
        // always asks for minimumScale, which is inside them.
        require(scale in minimumScale..maximumScale) { "Scale must be within the range of minScale and maxScale" }
        if (animate) {
            // Each frame applies the ratio to the previous frame, so pan and focus are kept. Going
            // from 1.0 to 1.75 with a frame at 1.4 posts 1.4, then 1.75 / 1.4 = 1.25.
            var last = this.scale
            ValueAnimator.ofFloat(last, scale).apply {
                duration = zoomTransitionDuration.toLong()
                addUpdateListener {
                    val next = it.animatedValue as Float
                    val factor = next / last
                    last = next
                    suppMatrix.postScale(factor, factor, focusX, focusY)
                    checkAndDisplayMatrix()
                }
            }.start()
        } else {
            // Without animation, setScale replaces any pan with a pure scale about the focus, and
            // the bounds check then corrects it.
            suppMatrix.setScale(scale, scale, focusX, focusY)
            checkAndDisplayMatrix()
        }
    }

    fun setAllowParentInterceptOnEdge(allow: Boolean) {
        allowParentInterceptOnEdge = allow
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangeListener?) {
        matrixChangeListener = listener
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        photoTapListener = listener
    }

    fun setOnOutsidePhotoTapListener(listener: OnOutsidePhotoTapListener?) {
        outsidePhotoTapListener = listener
    }

    fun setOnScaleChangeListener(listener: OnScaleChangeListener?) {
        scaleChangeListener = listener
    }

    fun setOnSingleFlingListener(listener: OnSingleFlingListener?) {
        singleFlingListener = listener
    }

    fun setOnViewDragListener(listener: OnViewDragListener?) {
        viewDragListener = listener
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        viewTapListener = listener
    }

    /** Refits the image to the view; with zooming off the user's zoom is dropped. */
    fun update() {
        if (isZoomable) {
            updateBaseMatrix()
        } else {
            // Resetting both leaves the image drawn at its natural size from the top-left corner.
            suppMatrix.reset()
            baseMatrix.reset()
            imageView.imageMatrix = imageMatrix
        }
    }

    fun applyMatrix() {
        // For callers that changed suppMatrix directly: corrects bounds and pushes the result to
        // the view.
        checkAndDisplayMatrix()
    }

    private fun checkAndDisplayMatrix() {
        // The check returns false only without a drawable, so then nothing is pushed and no
        // listener is called.
        if (checkMatrixBounds()) {
            val matrix = imageMatrix
            imageView.imageMatrix = matrix
            // The listener gets the shared rect, which the next matrix change overwrites.
            displayRectOf(matrix)?.let { matrixChangeListener?.onMatrixChanged(it) }
        }
    }

    private fun displayRectOf(matrix: Matrix): RectF? {
        val drawable = imageView.drawable ?: return null
        // Maps the drawable's intrinsic bounds. Drawables without a size report -1 here.
        rect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        matrix.mapRect(rect)
        return rect
    }

    /** Keeps the image on screen: centred when smaller than the view, else its edges at the view's. */
    private fun checkMatrixBounds(): Boolean {
        val shown = displayRectOf(imageMatrix) ?: return false
        // Padding is subtracted, so bounds are measured against the content area.
        val viewWidth = (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat()
        val viewHeight = (imageView.height - imageView.paddingTop - imageView.paddingBottom).toFloat()
        val dy = when {
            // When the image fits, it is centred. With viewHeight 1000 and an image 600 tall at
            // top 50, dy = 200 - 50 = 150, so it sits at 200..800. A taller image is pulled so no
            // gap shows at the top or bottom.
            shown.height() <= viewHeight -> (viewHeight - shown.height()) / 2 - shown.top
            shown.top > 0 -> -shown.top
            shown.bottom < viewHeight -> viewHeight - shown.bottom
            else -> 0f
        }
        val dx = when {
            shown.width() <= viewWidth -> (viewWidth - shown.width()) / 2 - shown.left
            shown.left > 0 -> -shown.left
            shown.right < viewWidth -> viewWidth - shown.right
            else -> 0f
        }
        // Measured after the shift: with dx applied, a left side at 0 or a right side at the view
        // width counts as an edge.
        atHorizontalEdge = shown.width() <= viewWidth || shown.left + dx >= 0 || shown.right + dx <= viewWidth
        // Only suppMatrix moves, and checkAndDisplayMatrix is what pushes the result to the view.
        suppMatrix.postTranslate(dx, dy)
        return true
    }

    private fun updateBaseMatrix() {
        val drawable = imageView.drawable ?: return
        val viewWidth = (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat()
        val viewHeight = (imageView.height - imageView.paddingTop - imageView.paddingBottom).toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        // Not laid out yet, or a drawable without a size: nothing to fit.
        if (viewWidth <= 0f || viewHeight <= 0f || drawableWidth <= 0f || drawableHeight <= 0f) return
        baseMatrix.reset()
        val widthScale = viewWidth / drawableWidth
        val heightScale = viewHeight / drawableHeight
        when (scaleType) {
            ImageView.ScaleType.CENTER ->
                baseMatrix.postTranslate((viewWidth - drawableWidth) / 2f, (viewHeight - drawableHeight) / 2f)
            ImageView.ScaleType.CENTER_CROP -> {
                // For a view of 1000x500 and a drawable of 500x500, the scales are 2 and 1. Crop
                // takes 2 and centres with dy = (500 - 1000) / 2 = -250.
                val s = max(widthScale, heightScale)
                baseMatrix.postScale(s, s)
                baseMatrix.postTranslate((viewWidth - drawableWidth * s) / 2f, (viewHeight - drawableHeight * s) / 2f)
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // Capped at 1, so a small image is never enlarged, only centred.
                val s = min(1.0f, min(widthScale, heightScale))
                baseMatrix.postScale(s, s)
                baseMatrix.postTranslate((viewWidth - drawableWidth * s) / 2f, (viewHeight - drawableHeight * s) / 2f)
            }
            else -> {
                // The FIT types map to Matrix.ScaleToFit, and any other type, FIT_CENTER included,
                // fits centred.
                val fit = when (scaleType) {
                    ImageView.ScaleType.FIT_START -> Matrix.ScaleToFit.START
                    ImageView.ScaleType.FIT_END -> Matrix.ScaleToFit.END
                    ImageView.ScaleType.FIT_XY -> Matrix.ScaleToFit.FILL
                    else -> Matrix.ScaleToFit.CENTER
                }
                baseMatrix.setRectToRect(RectF(0f, 0f, drawableWidth, drawableHeight), RectF(0f, 0f, viewWidth, viewHeight), fit)
            }
        }
        // Refitting drops the user's zoom and pan, then shows the fitted image.
        suppMatrix.reset()
        imageView.imageMatrix = imageMatrix
        // Also sets atHorizontalEdge for the new fit.
        checkMatrixBounds()
    }
}
