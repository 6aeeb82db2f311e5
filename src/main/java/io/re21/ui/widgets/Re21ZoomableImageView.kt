/*
 * An image view whose zoom, pan and rotation are driven by an ImageAttacher, with optional
 * measurement that fixes one side from an aspect ratio. The constructor reads the ratio
 * attributes, creates the attacher and switches the superclass to MATRIX scaling. After that,
 * scale type, image matrix, scale levels and click and gesture listeners are all read from or
 * written to the attacher. Any change of image or frame calls attacher.update, so the displayed
 * matrix is rebuilt for the new content or size.
 */
package io.re21.ui.widgets

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import io.re21.R
import zoom.ImageAttacher
import zoom.OnMatrixChangeListener
import zoom.OnOutsidePhotoTapListener
import zoom.OnPhotoTapListener
import zoom.OnScaleChangeListener
import zoom.OnSingleFlingListener
import zoom.OnViewDragListener
import zoom.OnViewTapListener
import zoom.ScaleValidator

/**
 * An [ImageView] that supports zoom, pan and rotate.
 */
class Re21ZoomableImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs) {

    /**
     * Used by onMeasure only while aspectRatioEnabled is true; changing it while disabled does not
     * request a layout.
     */
    var aspectRatio: Float = 0f
        set(value) {
            field = value
            if (aspectRatioEnabled) requestLayout()
        }

    var aspectRatioEnabled: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Accepts only WIDTH_DOMINATED (0) or HEIGHT_DOMINATED (1); any other value throws and keeps
     * the previous one.
     */
    var dominantMeasurement: Int = 0
        set(value) {
            when (value) {
                WIDTH_DOMINATED -> {
                    field = WIDTH_DOMINATED
                    requestLayout()
                    return
                }
                HEIGHT_DOMINATED -> {
                    field = HEIGHT_DOMINATED
                    requestLayout()
                    return
                }
            }
            throw IllegalArgumentException("Invalid measurement type.")
        }

    /**
     * Null only during construction; the members that use !! on it assume the constructor has
     * finished.
     */
    var attacher: ImageAttacher? = null
        private set
    /**
     * Holds a scale type requested before the attacher existed, until the constructor hands it to
     * the attacher.
     */
    private var pendingScaleType: ImageView.ScaleType? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.Re21ImageView).apply {
            // Defaults when the attributes are absent: ratio 1.0, aspect ratio disabled,
            // width-dominated.
            aspectRatio = getFloat(0, 1.0f)
            aspectRatioEnabled = getBoolean(1, false)
            dominantMeasurement = getInt(2, 0)
        }.recycle()

        // Must exist before the block below, so that assigning scaleType there reaches the
        // attacher instead of being stored as pending again. An XML scale type equal to
        // FIT_CENTER, the ImageView default, is not carried over.
        attacher = ImageAttacher(this)

        // a scale type set during the superclass constructor is also held by the superclass
        if (pendingScaleType == null && super.getScaleType() != ScaleType.FIT_CENTER) pendingScaleType = super.getScaleType()

        // ImageView draws with its image matrix only in MATRIX mode, so the attacher's matrix
        // becomes the one drawn.
        super.setScaleType(ScaleType.MATRIX)

        // apply a scale type that was requested before the attacher existed
        pendingScaleType?.let {
            scaleType = it
            pendingScaleType = null
        }
    }

    /**
     * Both getters report the attacher's state, so callers see the zoom matrix and the requested
     * scale type rather than the superclass's MATRIX mode.
     */
    override fun getImageMatrix(): Matrix = attacher!!.imageMatrix

    override fun getScaleType(): ScaleType = attacher!!.scaleType

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without an aspect ratio, the superclass measurement stands.
        if (!aspectRatioEnabled) return

        val width: Int
        val height: Int

        // Example: width-dominated with measuredWidth 300 and ratio 1.5 gives height 200;
        // height-dominated with measuredHeight 300 and ratio 1.5 gives width 200. toInt truncates,
        // so 301 / 1.5 = 200.67 becomes 200.
        when (dominantMeasurement) {
            WIDTH_DOMINATED -> {
                width = measuredWidth
                height = (width / aspectRatio).toInt()
            }
            HEIGHT_DOMINATED -> {
                height = measuredHeight
                width = (height / aspectRatio).toInt()
            }
            else -> throw IllegalStateException("Unknown measurement with ID $dominantMeasurement")
        }

        // The computed size replaces the measured one regardless of the parent's measure spec.
        setMeasuredDimension(width, height)
    }

    /**
     * Convenience method to get visible area. This is the actual displayed rectangle
     *
     * @return Rectangle representing the displayed area
     */
    val displayRect: RectF
        get() = attacher!!.displayRect

    /**
     * Gets or sets the scale at which this object is currently displayed.
     *
     * @return current scale.
     */
    var scale: Float
        get() = attacher!!.scale
        set(scale) {
            attacher!!.setScale(scale, false)
        }

    /**
     * Gets or sets the maximum allowed zoom level, which controls the maximum zoom-in value of this object.
     *
     * @return the maximum zoom level.
     */
    var maximumScale: Float
        get() = attacher!!.maximumScale
        set(maximumScale) {
            // Each scale-level setter checks the new value with the other two current levels
            // through ScaleValidator before storing it in the attacher.
            val minimumScale = attacher!!.minimumScale
            val mediumScale = attacher!!.mediumScale
            ScaleValidator.validate(minimumScale, mediumScale, maximumScale)
            attacher!!.maximumScale = maximumScale
        }

    /**
     * Gets or sets the mid-level zoom value of this object.
     *
     * @return the mid-level zoom value.
     */
    var mediumScale: Float
        get() = attacher!!.mediumScale
        set(mediumScale) {
            val minimumScale = attacher!!.minimumScale
            val maximumScale = attacher!!.maximumScale
            ScaleValidator.validate(minimumScale, mediumScale, maximumScale)
            attacher!!.mediumScale = mediumScale
        }

    /**
     * Gets or sets the minimal zoom level, which controls the minimum zoom-out value of this object.
     *
     * @return the minimum zoom level.
     */
    var minimumScale: Float
        get() = attacher!!.minimumScale
        set(minimumScale) {
            val mediumScale = attacher!!.mediumScale
            val maximumScale = attacher!!.maximumScale
            ScaleValidator.validate(minimumScale, mediumScale, maximumScale)
            attacher!!.minimumScale = minimumScale
        }

    fun setAllowParentInterceptOnEdge(allow: Boolean) {
        attacher!!.setAllowParentInterceptOnEdge(allow)
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        // The transform is rebuilt only when the bounds actually change, not on a layout pass that
        // keeps the same frame.
        if (changed) {
            // update our transform if our shape has changed.
            attacher!!.update()
        }
        return changed
    }

    /**
     * The superclass constructor can set a drawable from XML before the attacher is created, hence
     * the safe call. The resource and URI setters below use it for the same reason.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // setImageBitmap calls through to this method
        attacher?.update()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        attacher?.update()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        attacher?.update()
    }

    /**
     * Register a callback to be invoked when this view is clicked.
     *
     * @param listener - The callback that will run.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // super is not called, so the attacher decides when a tap counts as a click; the
        // long-click listener below works the same way.
        attacher!!.onClickListener = listener
    }

    /**
     * Register a callback to be invoked when this view is double tapped.
     *
     * @param listener
     */
    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener?) {
        attacher!!.gestureDetector.setOnDoubleTapListener(listener)
    }

    /**
     * Register a callback to be invoked when this view is clicked and held.
     *
     * @param listener - The callback that will run
     */
    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        attacher!!.onLongClickListener = listener
    }

    fun setOnMatrixChangeListener(listener: OnMatrixChangeListener?) {
        attacher!!.setOnMatrixChangeListener(listener)
    }

    fun setOnOutsidePhotoTapListener(listener: OnOutsidePhotoTapListener?) {
        attacher!!.setOnOutsidePhotoTapListener(listener)
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        attacher!!.setOnPhotoTapListener(listener)
    }

    fun setOnSingleFlingListener(listener: OnSingleFlingListener?) {
        attacher!!.setOnSingleFlingListener(listener)
    }

    fun setOnScaleChangeListener(listener: OnScaleChangeListener?) {
        attacher!!.setOnScaleChangeListener(listener)
    }

    fun setOnViewDragListener(listener: OnViewDragListener?) {
        attacher!!.setOnViewDragListener(listener)
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        attacher!!.setOnViewTapListener(listener)
    }

    /**
     * Rotate current matrix by degrees
     *
     * @param deg degree to rotate
     */
    fun setRotationBy(deg: Float) {
        // postRotate adds to the current rotation, with the angle reduced modulo 360: 450 becomes
        // 90 and -450 becomes -90. applyMatrix then pushes the result to the display.
        attacher!!.suppMatrix.postRotate(deg % 360f)
        attacher!!.applyMatrix()
    }

    fun setRotationTo(deg: Float) {
        // setRotate replaces the whole supplementary matrix with a pure rotation, so any zoom or
        // pan held there is dropped.
        attacher!!.suppMatrix.setRotate(deg % 360f)
        attacher!!.applyMatrix()
    }

    override fun setScaleType(scaleType: ScaleType) {
        // Before the attacher exists, the type is remembered for the constructor and also given to
        // the superclass. Afterwards only the attacher receives it, and the superclass stays in
        // MATRIX mode.
        if (attacher == null) {
            pendingScaleType = scaleType
            super.setScaleType(scaleType)
        } else
            attacher!!.scaleType = scaleType
    }

    fun setZoomTransitionDuration(milliseconds: Int) {
        attacher!!.zoomTransitionDuration = milliseconds
    }

    /**
     * Enables or disables zooming and updates the displayed matrix.
     *
     * @param zoomable - If the ImageView is zoomable or not.
     */
    fun setZoomable(zoomable: Boolean) {
        // update runs right after the flag changes, so the displayed matrix reflects the new mode
        // at once.
        attacher!!.isZoomable = zoomable
        attacher!!.update()
    }
}

/**
 * 0 is also the default read for the dominant measurement attribute, so width-dominated applies
 * when that attribute is absent.
 */
private const val WIDTH_DOMINATED = 0 // Width is dominated dimension

private const val HEIGHT_DOMINATED = 1 // Height is the dominated dimension
